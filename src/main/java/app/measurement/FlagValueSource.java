package app.measurement;

/**
 * Where a flag's value comes from.
 */
public interface FlagValueSource {
    /**
     * May return null or throw a RuntimeException. MeasurementFlags.get then uses the flag's
     * default.
     */
    Object getValue();
}
