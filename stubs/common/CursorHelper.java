// Stand-in for the persistence library's cursor helper (helpers.Helpers.columnIndex is the same call).
package common;

import android.database.Cursor;

public final class CursorHelper {
    private CursorHelper() {
    }

    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
