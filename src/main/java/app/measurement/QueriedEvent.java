/*
 * Carries a stored event back to a query, without its origin: name, params bundle and timestamp.
 * The creator reads these in the order writeToParcel writes them, so the two must change together.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored event as a query answers it.
 */
public final class QueriedEvent implements Parcelable {
    public static final Creator<QueriedEvent> CREATOR = new Creator<QueriedEvent>() {
        @Override
        public QueriedEvent createFromParcel(Parcel in) {
            // Bundle contents are read with the creator class's loader; a null params bundle comes
            // back as null.
            return new QueriedEvent(in.readString(), in.readBundle(getClass().getClassLoader()), in.readLong());
        }

        @Override
        public QueriedEvent[] newArray(int size) {
            return new QueriedEvent[size];
        }
    };

    public final String name;
    public final Bundle params;
    public final long timestamp;

    public QueriedEvent(String name, Bundle params, long timestamp) {
        this.name = name;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeBundle(params);
        out.writeLong(timestamp);
    }
}
