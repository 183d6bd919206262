// Stand-in for a compiler-made lambda class whose index picks its body.
package functions;

public final class IndexedFunction {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }
}
