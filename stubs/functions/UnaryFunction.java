// Stand-in for the Kotlin runtime's one-argument function type, under its renamed name.
package functions;

public interface UnaryFunction {
    Object invoke(Object argument);
}
