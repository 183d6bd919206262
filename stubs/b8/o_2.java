// Stand-in for the Kotlin standard library's empty map.
package b8;

import java.util.Collections;
import java.util.Map;

public final class o_2 {
    public static final Map l = Collections.emptyMap();

    private o_2() {
    }
}
