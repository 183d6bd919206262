// Stand-in for a list screen's compiler-made stability constant.
package screens;

public final class ListScreen {
    public static final int ID = 0;
}
