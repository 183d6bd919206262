// Stand-in for the Kotlin runtime's continuation, resumed with a value.
package d8;

public interface e_2 {
    void l(Object result);
}
