/*
 * A one-argument function whose behaviour depends on kind. Kind 0 takes a settings object and
 * changes nothing. Any other kind takes a Boolean fetch result and, when it is true, stores
 * is_fetched_rc=true in shared preferences. FETCH_COMPLETE is a shared instance of kind 1.
 */
package app.core;

import common.Services;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigLambda extends Lambda implements Function1 {
    public static final RemoteConfigLambda FETCH_COMPLETE = new RemoteConfigLambda(1);

    public final int kind;

    public RemoteConfigLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (kind) {
            case 0:
                v7.g_2 settings = (v7.g_2) obj;
                Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
                settings.getClass();
                unit = Unit.INSTANCE;
                break;
            default:
                Boolean fetched = (Boolean) obj;
                // A null argument fails here, before it is unboxed.
                Intrinsics.checkNotNull(fetched);
                unit = Unit.INSTANCE;
                if (fetched) {
                    Services.preferences().edit().putBoolean("is_fetched_rc", true).apply();
                    break;
                }
                break;
        }
        return unit;
    }
}
