/*
 * Holds per-app data in three maps keyed by app id, all guarded by the store's own lock through
 * its synchronized methods. Readers get new lists copied under that lock, so they can iterate
 * while other threads keep writing. LinkedHashMap keeps apps and property names in insertion
 * order.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each app's user properties, events and conditional properties, in memory.
 */
public final class MeasurementStore {
    private final Map<String, Map<String, UserPropertyRecord>> properties = new LinkedHashMap<>();
    private final Map<String, List<EventParcel>> events = new LinkedHashMap<>();
    private final Map<String, List<ConditionalProperty>> conditional = new LinkedHashMap<>();

    public synchronized UserPropertyRecord getUserProperty(String appId, String name) {
        Map<String, UserPropertyRecord> app = properties.get(appId);
        return app == null ? null : app.get(name);
    }

    public synchronized void setUserProperty(UserPropertyRecord record) {
        // Records are keyed by name, so setting a name again replaces its record but keeps the
        // name's first position.
        properties.computeIfAbsent(record.appId, k -> new LinkedHashMap<>()).put(record.name, record);
    }

    /** The app's user properties. */
    public synchronized List<UserPropertyRecord> loadForApp(String appId) {
        Map<String, UserPropertyRecord> app = properties.get(appId);
        return app == null ? new ArrayList<>() : new ArrayList<>(app.values());
    }

    public synchronized void logEvent(String appId, EventParcel event) {
        // Events are appended with no deduplication; an event logged twice appears twice.
        events.computeIfAbsent(appId, k -> new ArrayList<>()).add(event);
    }

    public synchronized List<EventParcel> events(String appId) {
        // An app with no events gets an empty list; the default list is a placeholder and is never
        // stored.
        return new ArrayList<>(events.getOrDefault(appId, new ArrayList<>()));
    }

    public synchronized void addConditional(ConditionalProperty property) {
        conditional.computeIfAbsent(property.appId, k -> new ArrayList<>()).add(property);
    }

    public synchronized List<ConditionalProperty> conditional(String appId) {
        return new ArrayList<>(conditional.getOrDefault(appId, new ArrayList<>()));
    }

    /** Deletes everything stored for the app. */
    public synchronized void clear(String appId) {
        properties.remove(appId);
        events.remove(appId);
        conditional.remove(appId);
    }
}
