// Stand-in for the Kotlin runtime's one-argument function type.
package k8;

public interface l_2 {
    Object j(Object argument);
}
