// Stand-in for the persistence library's query helper (tools.Tools.query is the same call).
package querying;

import android.database.Cursor;

import persistence.Database;
import persistence.SqlQuery;

public final class QueryHelper {
    private QueryHelper() {
    }

    public static Cursor query(Database database, SqlQuery query) {
        return database.query(query);
    }
}
