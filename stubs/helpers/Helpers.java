// Stand-in for the Kotlin runtime's result helper.
package helpers;

public final class Helpers {
    private Helpers() {
    }

    /** A failed result carries its Throwable; it is thrown again here. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Throwable exception = ((Failure) result).exception;
            throw exception instanceof RuntimeException ? (RuntimeException) exception : new RuntimeException(exception);
        }
    }

    /** The failed form of a continuation's result. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
