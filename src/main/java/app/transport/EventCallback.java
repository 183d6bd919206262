/*
 * Callback interface that receives one CallbackResult on each handle call.
 */
package app.transport;

import callbacks.CallbackResult;

public interface EventCallback {
    void handle(CallbackResult event);
}
