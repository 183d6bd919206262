package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two lambdas selected by kind. Kind 0 only null-checks the settings. Every other
 * kind records "is_fetched_rc" when the fetch result is true.
 */
public final class RemoteConfigLambda extends l8.i_2 implements k8.l_2 {
    public static final RemoteConfigLambda FETCH_COMPLETE = new RemoteConfigLambda(1);

    public final int kind;

    public RemoteConfigLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        a8.j_2 unit;
        switch (kind) {
            case 0:
                v7.g_2 settings = (v7.g_2) obj;
                Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
                settings.getClass();
                unit = a8.j_2.a;
                break;
            default:
                Boolean fetched = (Boolean) obj;
                Intrinsics.checkNotNull(fetched);
                unit = a8.j_2.a;
                // A false result leaves "is_fetched_rc" unchanged; this code never resets it to
                // false.
                if (fetched) {
                    f2.g0_2.l().edit().putBoolean("is_fetched_rc", true).apply();
                    break;
                }
                break;
        }
        return unit;
    }
}
