// Stand-in for the ad service's ad listener.
package ads;

public abstract class AdEvents {
    public void onLoaded() {
    }

    public void onLoadFailed(LoadError error) {
    }
}
