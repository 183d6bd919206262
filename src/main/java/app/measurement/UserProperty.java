/*
 * Carries one user property across the binder; writeToParcel and the creator keep the order name,
 * value, origin, timestamp. The value goes through writeValue and readValue, which record its
 * type, so a Long comes back as a Long and not as another number type.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property as it crosses the binder: name, value (a Long, Double or String), origin and time.
 */
public final class UserProperty implements Parcelable {
    public static final Creator<UserProperty> CREATOR = new Creator<UserProperty>() {
        @Override
        public UserProperty createFromParcel(Parcel in) {
            // ConditionalProperty also calls this creator on its own parcel, after reading its two
            // strings.
            return new UserProperty(in.readString(), in.readValue(getClass().getClassLoader()), in.readString(), in.readLong());
        }

        @Override
        public UserProperty[] newArray(int size) {
            return new UserProperty[size];
        }
    };

    public final String name;
    public final Object value;
    public final String origin;
    public final long timestamp;

    public UserProperty(String name, Object value, String origin, long timestamp) {
        this.name = name;
        this.value = value;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeValue(value);
        out.writeString(origin);
        out.writeLong(timestamp);
    }
}
