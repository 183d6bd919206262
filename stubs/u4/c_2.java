// Stand-in for the consent service's entry point: one component per process.
package u4;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    public final t0_2 l = new t0_2();

    public static synchronized c_2 c(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
