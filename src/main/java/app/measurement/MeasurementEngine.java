/*
 * Keeps each app's measurement state in memory and owns the service's parts: the config store, the
 * data store, the consent rules and a worker thread that starts when the engine is built. Apps
 * register through getAppInfo and send consent bundles through setConsent. The getters return what
 * was stored, or else a fresh default that is not saved.
 */
package app.measurement;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The measurement service's state, per app, in memory: config, consent, user properties and the
 * app instance id. Its tasks run on its worker.
 */
public final class MeasurementEngine {
    public final AppConfigStore configStore = new AppConfigStore();
    public final MeasurementStore store = new MeasurementStore();
    public final MeasurementUtils utils = new MeasurementUtils(this);
    private final MeasurementLog log = new MeasurementLog();
    private final WorkerScheduler scheduler = new WorkerScheduler(log);
    private final Map<String, ConsentSettings> consents = new HashMap<>();
    private final Map<String, DmaConsent> dmaConsents = new HashMap<>();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * The worker stops only when interrupted; after that, queued tasks never run, so this check
     * lets callers fail early.
     */
    public void verifyReady() {
        if (!scheduler.isRunning()) {
            throw new IllegalStateException("Measurement worker is not running");
        }
    }

    public void verifyInitialized() {
        ensureInitialized(configStore);
        ensureInitialized(store);
    }

    public WorkerScheduler scheduler() {
        return scheduler;
    }

    public MeasurementLog log() {
        return log;
    }

    /** Registers the app, keeping its app instance id, or making one. */
    public AppMetadata getAppInfo(AppMetadata metadata) {
        // AppConfigStore's synchronized methods lock the store itself, so holding its monitor
        // stops another registration from running between the lookup and the put. For example,
        // registering an app again with a new consent string keeps its first instance id and
        // replaces the consent string.
        synchronized (configStore) {
            AppMetadata known = configStore.getConfig(metadata.appId);
            String instanceId = known != null ? known.appInstanceId : UUID.randomUUID().toString();
            AppMetadata registered = new AppMetadata(metadata.appId, metadata.consentString, instanceId);
            configStore.put(registered);
            return registered;
        }
    }

    public synchronized ConsentSettings getConsent(String appId) {
        ConsentSettings consent = consents.get(appId);
        // The default has no states, so ConsentSettings.isGranted treats every type as granted.
        return consent != null ? consent : new ConsentSettings(100);
    }

    public synchronized DmaConsent getDmaConsent(String appId) {
        DmaConsent consent = dmaConsents.get(appId);
        return consent != null ? consent : new DmaConsent();
    }

    /** Stores a consent bundle: the consent types, and the DMA region and display string. */
    public synchronized void setConsent(String appId, Bundle bundle) {
        ConsentSettings consent = ConsentSettings.fromBundle(30, bundle);
        consents.put(appId, consent);
        DmaConsent dma = new DmaConsent();
        // An undecided ad_user_data is stored as a null value, which EnumMap allows;
        // buildDmaConsent then treats it as undecided.
        dma.states.put(ConsentType.AD_USER_DATA, consent.states.get(ConsentType.AD_USER_DATA));
        if (bundle.containsKey("is_dma_region")) {
            // Boolean.valueOf gives true only for "true", ignoring case; any other string, or a
            // non-string value read as null, gives false. An absent key leaves isDmaRegion null.
            dma.isDmaRegion = Boolean.valueOf(bundle.getString("is_dma_region"));
        }
        dma.displayString = bundle.getString("cps_display_str");
        dmaConsents.put(appId, dma);
    }

    /** The stored DMA consent; ad_user_data follows ad_storage while it is undecided. */
    public DmaConsent buildDmaConsent(String appId, DmaConsent stored, ConsentSettings consent, Object source) {
        DmaConsent dma = new DmaConsent();
        dma.states.putAll(stored.states);
        // Example: stored ad_user_data undecided and consent ad_storage FALSE gives FALSE; if
        // ad_storage is also undecided, the result stays undecided.
        if (dma.states.get(ConsentType.AD_USER_DATA) == null) {
            dma.states.put(ConsentType.AD_USER_DATA, consent.states.get(ConsentType.AD_STORAGE));
        }
        dma.isDmaRegion = stored.isDmaRegion;
        dma.displayString = stored.displayString;
        return dma;
    }
}
