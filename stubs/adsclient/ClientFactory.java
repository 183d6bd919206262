// Stand-in for the ad service's client factory.
package adsclient;

public final class ClientFactory {
}
