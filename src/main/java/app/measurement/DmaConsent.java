package app.measurement;

import java.util.EnumMap;
import java.util.Map;

/**
 * An app's consent under the Digital Markets Act: its states, whether the user is in the region,
 * and the consent platform's display string.
 */
public final class DmaConsent {
    public final Map<ConsentType, Boolean> states = new EnumMap<>(ConsentType.class);
    /**
     * null means the region is not known. A type absent from states is undecided.
     */
    public Boolean isDmaRegion;
    public String displayString;
}
