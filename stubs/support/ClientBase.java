// Stand-in for the transport library's client base class.
package support;

public abstract class ClientBase {
}
