// Stand-in for the Kotlin standard library's mapCapacity(expectedSize).
package u2;

public final class a_2 {
    private a_2() {
    }

    public static int n(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
