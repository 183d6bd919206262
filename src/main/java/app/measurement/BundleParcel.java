/*
 * Wraps one Bundle so it can travel where a Parcelable is expected; the bundle is the parcel's
 * only content.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Bundle, possibly null, as a parcel.
 */
public final class BundleParcel implements Parcelable {
    public static final Creator<BundleParcel> CREATOR = new Creator<BundleParcel>() {
        @Override
        public BundleParcel createFromParcel(Parcel in) {
            // readBundle returns null when writeBundle was given null, so a null bundle survives
            // the round trip.
            return new BundleParcel(in.readBundle(getClass().getClassLoader()));
        }

        @Override
        public BundleParcel[] newArray(int size) {
            return new BundleParcel[size];
        }
    };

    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(bundle);
    }
}
