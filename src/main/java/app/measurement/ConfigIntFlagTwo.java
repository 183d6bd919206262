/*
 * Shared FlagValueSource singleton; getValue() reads the Long from g8_2.j.a() and narrows it to
 * int, keeping the low 32 bits, so 2147483648L becomes -2147483648.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h8_2;

import java.util.List;

public final class ConfigIntFlagTwo implements FlagValueSource {

    public static final ConfigIntFlagTwo INSTANCE =
        new ConfigIntFlagTwo();

    @Override
    public final Object getValue() {
        List flags = MeasurementFlags.registered;
        ((g8_2) (h8_2) e8_2.m.get()).getClass();
        return (int) ((Long) g8_2.j.a()).longValue();
    }

}
