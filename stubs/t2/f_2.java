// Stand-in for the billing library's result: response code (b) and debug message (c).
package t2;

public final class f_2 {
    public final int b;
    public final String c;

    public f_2(int code, String message) {
        this.b = code;
        this.c = message;
    }
}
