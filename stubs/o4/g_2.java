// Stand-in for the Kotlin standard library's listOf(element).
package o4;

import java.util.Collections;
import java.util.List;

public final class g_2 {
    private g_2() {
    }

    public static List i(Object element) {
        return Collections.singletonList(element);
    }
}
