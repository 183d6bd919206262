/*
 * Stores one app's user property; the constructor takes origin before name and value last, unlike
 * UserProperty, so arguments must be passed in this order.
 */
package app.measurement;

/**
 * A stored user property of an app.
 */
public final class UserPropertyRecord {
    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserPropertyRecord(String appId, String origin, String name, long timestamp, Object value) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
