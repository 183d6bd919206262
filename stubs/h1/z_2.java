// Stand-in for the preference library's name of the default SharedPreferences file.
package h1;

import android.content.Context;

public final class z_2 {
    private z_2() {
    }

    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
