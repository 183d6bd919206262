// Stand-in for the Kotlin runtime's Unit, under its renamed name.
package base;

public final class UnitValue {
    public static final a8.j_2 VALUE = a8.j_2.a;

    private UnitValue() {
    }
}
