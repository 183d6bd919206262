// Stand-in for the coroutine library's marker of a null state value.
package w8;

public final class v_2 {
    public static final Object a = new Object();

    private v_2() {
    }
}
