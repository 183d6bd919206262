// Stand-in for the app's accessor of its default SharedPreferences.
package f2;

import android.content.SharedPreferences;

public final class g0_2 {
    private g0_2() {
    }

    public static SharedPreferences l() {
        return common.Services.preferences();
    }
}
