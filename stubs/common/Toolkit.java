// Stand-in for the app's helper library: in-app broadcasts, and the remote-config service (no server:
// the fetch activates the app's defaults).
package common;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class Toolkit {
    private static final Map<String, Object> defaults = new HashMap<>();
    private static final Map<String, Object> active = new HashMap<>();

    private Toolkit() {
    }

    public static void sendAction(Context context, String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    /** Sets the remote config up: the settings lambda gets the settings, and the defaults are kept. */
    public static synchronized void setupRemoteConfig(Function1 settings, Map<String, Object> values) {
        settings.invoke(new v7.g_2());
        defaults.putAll(values);
    }

    /** Fetches and activates; with no server the defaults become the active values. */
    public static b5.i_2 fetchRemoteConfig() {
        b5.i_2 task = new b5.i_2();
        synchronized (Toolkit.class) {
            active.putAll(defaults);
        }
        task.setResult(Boolean.TRUE);
        return task;
    }

    public static synchronized Value remoteFlag(String key) {
        return new Value(active.containsKey(key) ? active.get(key) : defaults.get(key));
    }

    /** A remote-config value. */
    public static final class Value {
        private final Object value;

        Value(Object value) {
            this.value = value;
        }

        /**
         * Only "true" is true here, while Firebase also takes "1", "yes" or "on" and throws on
         * other text.
         */
        public boolean asBoolean() {
            return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
        }
    }
}
