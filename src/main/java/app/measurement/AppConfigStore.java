package app.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * The config of each registered app: its metadata, whose consent string gives the default consent.
 */
public final class AppConfigStore {
    private final Map<String, AppMetadata> configs = new HashMap<>();

    public synchronized AppMetadata getConfig(String appId) {
        return configs.get(appId);
    }

    public synchronized void put(AppMetadata metadata) {
        configs.put(metadata.appId, metadata);
    }

    /**
     * An unregistered app is never granted by default. A registered one is granted unless its
     * consent string holds '0' for the type.
     */
    public boolean isGrantedByDefault(String appId, ConsentType type) {
        AppMetadata config = getConfig(appId);
        return config != null && ConsentSettings.parse(100, config.consentString).isGranted(type);
    }
}
