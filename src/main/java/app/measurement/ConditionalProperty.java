/*
 * Pairs a user property with the app and origin it came from, and flattens them into one parcel:
 * the two strings first, then the property's own fields as UserProperty writes them. Reading
 * passes the rest of the parcel to UserProperty.CREATOR, so the order here and in UserProperty
 * must match.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property that an app sets on a condition: the app, its origin and the property.
 */
public final class ConditionalProperty implements Parcelable {
    public static final Creator<ConditionalProperty> CREATOR = new Creator<ConditionalProperty>() {
        @Override
        public ConditionalProperty createFromParcel(Parcel in) {
            return new ConditionalProperty(in.readString(), in.readString(), UserProperty.CREATOR.createFromParcel(in));
        }

        @Override
        public ConditionalProperty[] newArray(int size) {
            return new ConditionalProperty[size];
        }
    };

    public final String appId;
    public final String origin;
    public final UserProperty property;

    public ConditionalProperty(String appId, String origin, UserProperty property) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appId);
        out.writeString(origin);
        // property must not be null, because its fields are written in place.
        property.writeToParcel(out, flags);
    }
}
