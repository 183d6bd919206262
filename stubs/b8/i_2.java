// Stand-in for the Kotlin standard library's collectionSizeOrDefault(10).
package b8;

import java.util.Collection;

public final class i_2 {
    private i_2() {
    }

    public static int q(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
