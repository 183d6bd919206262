// Stand-in for the Kotlin runtime's intrinsics and a precondition helper, under their renamed names.
package checks;

import android.text.TextUtils;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        r6.e_2.l(value, name);
    }

    public static void checkValue(Object value, String expression) {
        r6.e_2.k(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return r6.e_2.a(first, second);
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
