/*
 * Shared FlagValueSource singleton; getValue() returns the value of g8_2.S.a() unchanged as a
 * String, so null passes through and a non-String throws ClassCastException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h8_2;

import java.util.List;

public final class ConfigStringFlag implements FlagValueSource {

    public static final ConfigStringFlag INSTANCE =
        new ConfigStringFlag();

    @Override
    public final Object getValue() {
        List flags = MeasurementFlags.registered;
        ((g8_2) (h8_2) e8_2.m.get()).getClass();
        return (String) g8_2.S.a();
    }

}
