/*
 * LiveData observer that passes each new value to a wrapped function. Both kinds behave the same.
 * Equality and hash code follow the wrapped function, so two wrappers around one function count as
 * equal.
 */
package app.core;

import androidx.lifecycle.Observer;

import adapters.FunctionWrapper;
import checks.Checks;
import functions.UnaryFunction;

public final class ObserverWrapper implements Observer, FunctionWrapper {
    public final UnaryFunction callback;
    public final int kind;

    public ObserverWrapper(int kind, UnaryFunction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        UnaryFunction function = this.callback;
        switch (kind) {
            case 0:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int kind = this.kind;
        UnaryFunction function = this.callback;
        boolean result = false;
        switch (kind) {
            case 0:
                // Equal only to an object that is both an Observer and a FunctionWrapper and wraps
                // an equal callback. Anything else falls through to false.
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    return Checks.areEqual(function, ((ObserverWrapper) obj).callback);
                }
                break;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    return Checks.areEqual(function, ((ObserverWrapper) obj).callback);
                }
                break;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash code is the callback's, which keeps it consistent with equals.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
