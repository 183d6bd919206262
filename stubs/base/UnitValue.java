// Stand-in for the Kotlin runtime's Unit, under its renamed name.
package base;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit VALUE = Unit.INSTANCE;

    private UnitValue() {
    }
}
