/*
 * Declares the calls a binder client makes on the measurement service, one method per call. As an
 * IInterface, an implementation also exposes its binder through asBinder. Each method may throw
 * RemoteException when the cross-process call fails, and the List results are raw, so callers must
 * cast their elements.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service's calls, as MeasurementServiceProxy makes them.
 */
public interface MeasurementService extends IInterface {
    byte[] transactBytes(EventParcel eventParams, String identityKey) throws RemoteException;

    List getConditionalProperties(String idProfile, String identityKey, AppMetadata appMetadata) throws RemoteException;

    void setUserProperty(UserProperty userAttributeParams, AppMetadata identityKey) throws RemoteException;

    void sendAppMetadata(AppMetadata appMetadata) throws RemoteException;

    void logEvent(EventParcel eventParams, AppMetadata identityKey) throws RemoteException;

    void initialize(AppMetadata appMetadata) throws RemoteException;

    void logTimedEvent(long dim, String idProfile, String identityKey, String value) throws RemoteException;

    List getUserPropertiesFiltered(String idProfile, String identityKey, String value, boolean flag) throws RemoteException;

    List getConditionalPropertiesByOrigin(String idProfile, String identityKey, String value) throws RemoteException;

    /**
     * Answers with a BundleParcel, so a null Bundle can come back too.
     */
    BundleParcel getDynamicConfig(AppMetadata appMetadata) throws RemoteException;

    List queryEvents(Bundle bundle, AppMetadata appMetadata) throws RemoteException;

    void deleteAll(AppMetadata appMetadata) throws RemoteException;

    void addConditionalProperty(ConditionalProperty conditionalUserProperty, AppMetadata identityKey) throws RemoteException;

    List getUserProperties(String identityKey1, String featureConstant, boolean flag, AppMetadata identityKey2) throws RemoteException;

    void resetAnalyticsData(AppMetadata identityKey) throws RemoteException;

    String getAppInstanceId(AppMetadata identityKey) throws RemoteException;

    void setConsent(Bundle bundle, AppMetadata identityKey) throws RemoteException;
}
