/*
 * Decodes binder transactions from measurement clients, runs each one against the engine's store
 * or on its worker, and writes the reply. onTransact checks the interface token, reads the
 * arguments in the fixed order for the transaction code, and builds an answer. Each reply starts
 * with a no-exception header, and the code decides how the answer is encoded. Calls that go
 * through the worker block until it answers, so a slow or stopped worker gives a null answer after
 * its timeout.
 */
package app.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.g0_2;

import java.util.ArrayList;
import java.util.List;

import app.data.BackgroundTask;

/**
 * The binder end of MeasurementServiceProxy: it reads each call in the proxy's order and code and
 * answers from its engine.
 */
public final class MeasurementServiceImpl extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    public final MeasurementEngine engine;

    public MeasurementServiceImpl(MeasurementEngine engine) {
        this.engine = engine;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        // Codes above LAST_CALL_TRANSACTION, such as the interface and dump requests, go to
        // Binder's own handling.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException if the caller's interface token is not DESCRIPTOR, before any
        // argument is read.
        data.enforceInterface(DESCRIPTOR);
        MeasurementStore store = engine.store;
        Object answer = null;
        switch (code) {
            case 1: {
                EventParcel event = (EventParcel) g0_2.a(data, EventParcel.CREATOR);
                // The app id comes from the AppMetadata that follows the event in the parcel, so
                // the event must be read first.
                store.logEvent(metadata(data).appId, event);
                break;
            }
            case 2: {
                UserProperty property = (UserProperty) g0_2.a(data, UserProperty.CREATOR);
                // UserPropertyRecord takes origin before name and takes value last, unlike
                // UserProperty; a later property with the same name replaces the earlier one for
                // that app.
                store.setUserProperty(new UserPropertyRecord(metadata(data).appId, property.origin, property.name, property.timestamp, property.value));
                break;
            }
            case 4:
            case 20:
                // Both codes register the app and reuse its instance id if it is already known;
                // the registered metadata is not sent back.
                engine.getAppInfo(metadata(data));
                break;
            case 6:
            case 18:
                store.clear(metadata(data).appId);
                break;
            case 9: {
                EventParcel event = (EventParcel) g0_2.a(data, EventParcel.CREATOR);
                // Here the app id is a plain string after the event, and the reply carries the
                // event's own parcel bytes, so the caller gets back what was stored.
                store.logEvent(data.readString(), event);
                // The pooled parcel can be recycled after marshall, because marshall has already
                // copied its contents into a new array.
                Parcel bytes = Parcel.obtain();
                event.writeToParcel(bytes, 0);
                answer = bytes.marshall();
                bytes.recycle();
                break;
            }
            case 10:
                data.readLong();
                data.readString();
                data.readString();
                data.readString();
                break;
            case 11:
                // Blocks on the worker; a failed or late task leaves the answer null, which is
                // written as a null string.
                answer = engine.scheduler().call(new BackgroundTask(engine, 3, metadata(data)));
                break;
            case 12:
                store.addConditional((ConditionalProperty) g0_2.a(data, ConditionalProperty.CREATOR));
                metadata(data);
                break;
            case 14: {
                data.readString();
                String prefix = data.readString();
                boolean internal = data.readInt() != 0;
                // Code 14 takes the app id from the metadata at the end of the parcel; code 15
                // reads it as the first string instead.
                answer = userProperties(metadata(data).appId, prefix, internal);
                break;
            }
            case 15: {
                String appId = data.readString();
                data.readString();
                String prefix = data.readString();
                answer = userProperties(appId, prefix, data.readInt() != 0);
                break;
            }
            case 16: {
                data.readString();
                String prefix = data.readString();
                // As with 14 and 15, code 16 takes the app id from the trailing metadata and code
                // 17 from the first string.
                answer = conditional(metadata(data).appId, prefix);
                break;
            }
            case 17: {
                String appId = data.readString();
                data.readString();
                answer = conditional(appId, data.readString());
                break;
            }
            case 19: {
                Bundle bundle = (Bundle) g0_2.a(data, Bundle.CREATOR);
                engine.setConsent(metadata(data).appId, bundle);
                break;
            }
            case 21:
                answer = engine.scheduler().call(new BackgroundTask(this, 1, metadata(data)));
                break;
            case 24: {
                List<QueriedEvent> events = new ArrayList<>();
                // The origin is dropped: each stored event becomes a name, params and timestamp,
                // in the order it was logged.
                for (EventParcel event : store.events(metadata(data).appId)) {
                    events.add(new QueriedEvent(event.name, event.params, event.timestamp));
                }
                answer = events;
                break;
            }
            default:
                // Unhandled codes at or below LAST_CALL_TRANSACTION, such as 3 or 5, return false
                // and write no reply.
                return false;
        }
        reply.writeNoException();
        if (code == 9) {
            reply.writeByteArray((byte[]) answer);
        } else if (code == 11) {
            reply.writeString((String) answer);
        } else if (code == 21) {
            g0_2.c(reply, (BundleParcel) answer);
        } else if (answer != null) {
            // Only list answers reach this branch; a null answer leaves just the header.
            reply.writeTypedList((List) answer);
        }
        return true;
    }

    private static AppMetadata metadata(Parcel data) {
        return (AppMetadata) g0_2.a(data, AppMetadata.CREATOR);
    }

    /** The app's user properties whose names start with the prefix (any, if null); internal ones start with "_". */
    private List<UserProperty> userProperties(String appId, String prefix, boolean internal) {
        List<UserProperty> result = new ArrayList<>();
        for (Object item : (List) engine.scheduler().call(new BackgroundTask(this, 2, appId))) {
            UserPropertyRecord record = (UserPropertyRecord) item;
            // Example: with prefix null and internal false, "_fot" is skipped and "plan" is kept;
            // with prefix "pl", "plan" is kept and "xplan" is not.
            if ((prefix == null || record.name.startsWith(prefix)) && (internal || !record.name.startsWith("_"))) {
                result.add(new UserProperty(record.name, record.value, record.origin, record.timestamp));
            }
        }
        return result;
    }

    private List<ConditionalProperty> conditional(String appId, String prefix) {
        List<ConditionalProperty> result = new ArrayList<>();
        for (ConditionalProperty property : engine.store.conditional(appId)) {
            if (prefix == null || property.property.name.startsWith(prefix)) {
                result.add(property);
            }
        }
        return result;
    }
}
