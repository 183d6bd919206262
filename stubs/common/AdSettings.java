// Stand-in for the ad service's settings object handed to the banner controller.
package common;

public final class AdSettings {
}
