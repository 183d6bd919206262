// Stand-in for the Kotlin runtime's continuation: resumed with the result of a suspended step.
package continuation;

public interface Resumable {
    void resumeWith(Object result);
}
