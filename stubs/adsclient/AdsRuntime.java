// Stand-in for the ad service's process-wide runtime.
package adsclient;

public final class AdsRuntime {
    private static final AdsRuntime INSTANCE = new AdsRuntime();

    public final Object lock = new Object();
    public AdsManager manager;

    public static AdsRuntime get() {
        return INSTANCE;
    }
}
