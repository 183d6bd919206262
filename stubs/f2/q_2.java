// Stand-in for the Kotlin runtime's successful Unit result.
package f2;

public final class q_2 {
    private q_2() {
    }

    public static Object a() {
        return a8.j_2.a;
    }
}
