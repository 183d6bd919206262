// Stand-in for the remote-config service's settings.
package v7;

public final class g_2 {
    public long minimumFetchIntervalInSeconds = 3600;
}
