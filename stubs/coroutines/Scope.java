// Stand-in for the coroutine library's scope type.
package coroutines;

public interface Scope {
}
