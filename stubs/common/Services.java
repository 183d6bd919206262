// Stand-in for the app's service locator: its default SharedPreferences and its database.
package common;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.AppDatabase;

import com.antoshkin.mapalertua._Application;

public final class Services {
    private static AppDatabase database;

    public final int kind;

    public Services(int kind, int marker) {
        this.kind = kind;
    }

    public static SharedPreferences preferences() {
        _Application app = _Application.instance;
        return app.getSharedPreferences(h1.z_2.a(app), Context.MODE_PRIVATE);
    }

    public static synchronized AppDatabase database() {
        if (database == null) {
            database = new AppDatabase(_Application.instance, "news.db");
        }
        return database;
    }
}
