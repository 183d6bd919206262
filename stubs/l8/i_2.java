// Stand-in for the Kotlin runtime's lambda base class, which records the lambda's arity.
package l8;

public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
