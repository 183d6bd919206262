package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * A measurement flag: its name, its default and where its value comes from. Every flag is
 * registered.
 */
public final class MeasurementFlags {
    /**
     * Must be declared before the flags. Static fields initialize in order, and each flag's
     * constructor adds itself here.
     */
    public static final List<MeasurementFlags> registered = new ArrayList<>();

    public static final MeasurementFlags INT_FLAG_ONE = new MeasurementFlags("measurement.config.int_flag_one", 1000, ConfigIntFlagOne.INSTANCE);
    public static final MeasurementFlags INT_FLAG_TWO = new MeasurementFlags("measurement.config.int_flag_two", 100, ConfigIntFlagTwo.INSTANCE);
    public static final MeasurementFlags STRING_FLAG = new MeasurementFlags("measurement.config.string_flag", "", ConfigStringFlag.INSTANCE);
    public static final MeasurementFlags BOOLEAN_FLAG = new MeasurementFlags("measurement.client.boolean_flag", true, ConfigBooleanFlag.INSTANCE);

    public final String name;
    private final Object defaultValue;
    private final FlagValueSource source;

    private MeasurementFlags(String name, Object defaultValue, FlagValueSource source) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
        // Registration happens in declaration order, so the list order is the field order.
        registered.add(this);
    }

    /** The source's value; the default when it has none or fails. */
    public Object get() {
        // Only RuntimeExceptions fall back to the default, and an Error from the source still
        // propagates.
        try {
            Object value = source.getValue();
            // A null value also means the default, so no source can make a flag return null.
            return value != null ? value : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
