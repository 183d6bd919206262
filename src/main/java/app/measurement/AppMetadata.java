/*
 * Identifies an app to the measurement service and crosses the binder as three strings. The
 * creator reads appId, consentString and appInstanceId in the order writeToParcel writes them, so
 * the two must change together.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app as the measurement service knows it: its id, its consent string and, once registered,
 * its app instance id.
 */
public final class AppMetadata implements Parcelable {
    public static final Creator<AppMetadata> CREATOR = new Creator<AppMetadata>() {
        @Override
        public AppMetadata createFromParcel(Parcel in) {
            return new AppMetadata(in.readString(), in.readString(), in.readString());
        }

        @Override
        public AppMetadata[] newArray(int size) {
            return new AppMetadata[size];
        }
    };

    public final String appId;
    public final String consentString;
    public final String appInstanceId;

    /**
     * Nothing here checks for null; MeasurementEngine.getAppInfo returns a copy whose
     * appInstanceId is filled in.
     */
    public AppMetadata(String appId, String consentString, String appInstanceId) {
        this.appId = appId;
        this.consentString = consentString;
        this.appInstanceId = appInstanceId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appId);
        out.writeString(consentString);
        out.writeString(appInstanceId);
    }
}
