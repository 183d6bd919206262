// Stand-in for the transport library's callback result.
package callbacks;

public final class CallbackResult {
}
