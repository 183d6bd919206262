/*
 * Subtype of SessionState that adds no methods of its own.
 */
package app.transport;

public interface SessionStateView extends SessionState {
}
