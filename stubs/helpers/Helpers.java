// Stand-in for the Kotlin runtime's result helper.
package helpers;

public final class Helpers {
    private Helpers() {
    }

    /** A failed result is its Throwable; it is thrown again here. */
    public static void throwOnFailure(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        if (result instanceof Throwable) {
            // Kotlin rethrows checked ones unwrapped.
            throw new RuntimeException((Throwable) result);
        }
    }
}
