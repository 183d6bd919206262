// Stand-in for a Kotlin companion object (made with the compiler's synthetic (int, marker) constructor).
package f2;

public final class b0_2 {
    public final int kind;

    public b0_2(int kind, int marker) {
        this.kind = kind;
    }
}
