package app.measurement;

/**
 * Consent rules of the engine.
 */
public final class MeasurementUtils {
    private final MeasurementEngine engine;

    public MeasurementUtils(MeasurementEngine engine) {
        this.engine = engine;
    }

    /** Ad personalization is blocked when the app's stored consent denies it. */
    public boolean isAdPersonalizationBlocked(String appId) {
        // Only an explicit denial blocks. An undecided type or an unknown app is not blocked.
        return Boolean.FALSE.equals(engine.getConsent(appId).states.get(ConsentType.AD_PERSONALIZATION));
    }
}
