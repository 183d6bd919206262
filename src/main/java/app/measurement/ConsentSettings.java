package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

/**
 * An app's consent per type: TRUE granted, FALSE denied, absent undecided, which counts as granted.
 */
public final class ConsentSettings {
    public final Map<ConsentType, Boolean> states = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentSettings(int source) {
        this.source = source;
    }

    public boolean isGranted(ConsentType type) {
        // Only an explicit FALSE denies. TRUE and null (undecided) both count as granted.
        return !Boolean.FALSE.equals(states.get(type));
    }

    /**
     * Reads a consent string: "G1" and then one character per type in ConsentType order, '1'
     * granted, '0' denied, any other undecided. Anything else leaves every type undecided.
     */
    public static ConsentSettings parse(int source, String consentString) {
        ConsentSettings settings = new ConsentSettings(source);
        if (consentString != null && consentString.startsWith("G1")) {
            ConsentType[] types = ConsentType.values();
            // Stops at whichever ends first, types or characters, and extra characters are
            // ignored. Example: "G1102" makes AD_STORAGE granted, ANALYTICS_STORAGE denied,
            // AD_USER_DATA undecided ('2'), and AD_PERSONALIZATION undecided (past the end).
            for (int i = 0; i < types.length && i + 2 < consentString.length(); i++) {
                char c = consentString.charAt(i + 2);
                if (c == '1' || c == '0') {
                    settings.states.put(types[i], c == '1');
                }
            }
        }
        return settings;
    }

    /** Reads "granted" / "denied" under each type's key; other values leave the type undecided. */
    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        ConsentSettings settings = new ConsentSettings(source);
        for (ConsentType type : ConsentType.values()) {
            // bundle must be non-null. A missing or non-string key reads as null and leaves the
            // type undecided.
            String value = bundle.getString(type.key);
            if ("granted".equals(value) || "denied".equals(value)) {
                settings.states.put(type, "granted".equals(value));
            }
        }
        return settings;
    }
}
