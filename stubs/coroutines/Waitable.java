// Stand-in for the coroutine library's type of a waiter.
package coroutines;

public interface Waitable {
}
