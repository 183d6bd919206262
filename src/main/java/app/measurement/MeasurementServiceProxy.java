/*
 * Client-side binder proxy for a remote measurement service. Each method writes its arguments into
 * a request parcel in a fixed order and sends it through ProxyBase with its own transaction code.
 * Calls without a result use transactVoid. Calls with a result use transactForReply, read the
 * reply, then recycle it. Parcelable arguments go through g0_2.c, booleans are written as the int
 * 1 or 0, and lists are rebuilt with each element type's CREATOR.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.g0_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends ipc.ProxyBase implements MeasurementService {

    public MeasurementServiceProxy(IBinder iBinder) {
        // Wraps the given binder; the descriptor string and 3 are passed to ProxyBase unchanged.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final byte[] transactBytes(EventParcel eventParams, String identityKey) throws RemoteException {
        Parcel data = obtainRequest();
        g0_2.c(data, eventParams);
        data.writeString(identityKey);
        // The reply is read completely before recycle(), since a recycled Parcel must not be used
        // again.
        Parcel reply = transactForReply(data, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final List getConditionalProperties(String idProfile, String identityKey, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(idProfile);
        data.writeString(identityKey);
        g0_2.c(data, appMetadata);
        Parcel reply = transactForReply(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setUserProperty(UserProperty userAttributeParams, AppMetadata identityKey) throws RemoteException {
        Parcel data = obtainRequest();
        g0_2.c(data, userAttributeParams);
        g0_2.c(data, identityKey);
        // Code 2; no reply is read.
        transactVoid(data, 2);
    }

    @Override
    public final void sendAppMetadata(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainRequest();
        g0_2.c(data, appMetadata);
        transactVoid(data, 4);
    }

    @Override
    public final void logEvent(EventParcel eventParams, AppMetadata identityKey) throws RemoteException {
        Parcel data = obtainRequest();
        g0_2.c(data, eventParams);
        g0_2.c(data, identityKey);
        transactVoid(data, 1);
    }

    @Override
    public final void initialize(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainRequest();
        g0_2.c(data, appMetadata);
        // Code 20 carries the same payload shape as sendAppMetadata under a different code, so the
        // two calls are not interchangeable.
        transactVoid(data, 20);
    }

    @Override
    public final void logTimedEvent(long dim, String idProfile, String identityKey, String value) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeLong(dim);
        data.writeString(idProfile);
        data.writeString(identityKey);
        data.writeString(value);
        transactVoid(data, 10);
    }

    @Override
    public final List getUserPropertiesFiltered(String idProfile, String identityKey, String value, boolean flag) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(idProfile);
        data.writeString(identityKey);
        data.writeString(value);
        ClassLoader classLoader = g0_2.a;
        // The flag travels as the int 1 or 0, written after the three strings.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalPropertiesByOrigin(String idProfile, String identityKey, String value) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(idProfile);
        data.writeString(identityKey);
        data.writeString(value);
        Parcel reply = transactForReply(data, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final BundleParcel getDynamicConfig(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainRequest();
        g0_2.c(data, appMetadata);
        Parcel reply = transactForReply(data, 21);
        // The single parcelable result comes from passing the reply and BundleParcel.CREATOR to
        // g0_2.a.
        BundleParcel result = (BundleParcel) g0_2.a(reply, BundleParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List queryEvents(Bundle bundle, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainRequest();
        // Code 24 writes appMetadata before bundle, the reverse of the parameter order.
        g0_2.c(data, appMetadata);
        g0_2.c(data, bundle);
        Parcel reply = transactForReply(data, 24);
        ArrayList createTypedArrayList = reply.createTypedArrayList(QueriedEvent.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void deleteAll(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainRequest();
        g0_2.c(data, appMetadata);
        transactVoid(data, 18);
    }

    @Override
    public final void addConditionalProperty(ConditionalProperty conditionalUserProperty, AppMetadata identityKey)
        throws RemoteException {
        Parcel data = obtainRequest();
        g0_2.c(data, conditionalUserProperty);
        g0_2.c(data, identityKey);
        transactVoid(data, 12);
    }

    @Override
    public final List getUserProperties(String identityKey1, String featureConstant, boolean flag, AppMetadata identityKey2) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(identityKey1);
        data.writeString(featureConstant);
        ClassLoader classLoader = g0_2.a;
        data.writeInt(flag ? 1 : 0);
        g0_2.c(data, identityKey2);
        Parcel reply = transactForReply(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void resetAnalyticsData(AppMetadata identityKey) throws RemoteException {
        Parcel data = obtainRequest();
        g0_2.c(data, identityKey);
        transactVoid(data, 6);
    }

    @Override
    public final String getAppInstanceId(AppMetadata identityKey) throws RemoteException {
        Parcel data = obtainRequest();
        g0_2.c(data, identityKey);
        Parcel reply = transactForReply(data, 11);
        // The reply carries one string, which is null if the service wrote null.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setConsent(Bundle bundle, AppMetadata identityKey) throws RemoteException {
        Parcel data = obtainRequest();
        // Code 19 writes bundle, then metadata, matching the parameter order.
        g0_2.c(data, bundle);
        g0_2.c(data, identityKey);
        transactVoid(data, 19);
    }

}
