// Stand-in for the event transport's runtime type.
package delivery;

public interface EventRuntime {
}
