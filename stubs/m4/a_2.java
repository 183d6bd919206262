// Stand-in for the billing library's log events.
package m4;

public final class a_2 {
    private a_2() {
    }

    /** A failure event: reason, operation and result. */
    public static Object K(int reason, int operation, t2.f_2 result) {
        return "failure reason=" + reason + " operation=" + operation + " code=" + result.b + " " + result.c;
    }

    /** An event of the operation. */
    public static Object L(int operation) {
        return "operation=" + operation;
    }
}
