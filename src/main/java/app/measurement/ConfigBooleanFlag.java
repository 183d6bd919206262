/*
 * Shared FlagValueSource singleton; getValue() returns the Boolean from j9.a.a() as a primitive
 * boolean, so a null value throws NullPointerException when unboxed.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.g9;
import com.google.android.gms.internal.measurement.h9;
import com.google.android.gms.internal.measurement.j9;

import java.util.List;

public final class ConfigBooleanFlag implements FlagValueSource {

    public static final ConfigBooleanFlag INSTANCE =
        new ConfigBooleanFlag();

    @Override
    public final Object getValue() {
        List flags = MeasurementFlags.registered;
        ((j9) (g9) h9.m.get()).getClass();
        return ((Boolean) j9.a.a()).booleanValue();
    }

}
