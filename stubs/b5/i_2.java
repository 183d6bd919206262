// Stand-in for the play-services Task: completes once, then tells its listeners.
package b5;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners run at once on the thread that completes the task or adds the listener, unlike
 * play-services, which by default posts them to the main thread.
 */
public final class i_2 {
    private final List<Object> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    public i_2 addOnSuccessListener(f_2 listener) {
        return add(listener);
    }

    public i_2 addOnCompleteListener(d_2 listener) {
        return add(listener);
    }

    private i_2 add(Object listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            tell(listener);
        }
        return this;
    }

    private void finish(Object value, Exception error) {
        List<Object> targets;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            targets = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object listener : targets) {
            tell(listener);
        }
    }

    private void tell(Object listener) {
        if (listener instanceof d_2) {
            ((d_2) listener).a(this);
        } else if (exception == null) {
            ((f_2) listener).d(result);
        }
    }
}
