/*
 * Final subclass of ClientBase that adds no members; all its behavior comes from ClientBase.
 */
package app.transport;

import support.ClientBase;

public final class Worker extends ClientBase {
}
