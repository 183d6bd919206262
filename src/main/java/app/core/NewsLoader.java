/*
 * Suspendable task that loads the news row for one id from the Room database. invoke makes a fresh
 * copy bound to the same id and runs it. The query reads each column by name into a News object,
 * or gives null when no row matches.
 */
package app.core;

import android.database.Cursor;

import app.data.NewsDao;
import app.entity.News;

import base.UnitValue;

import common.Services;
import continuation.Resumable;
import coroutines.Scope;
import functions.BinaryFunction;
import helpers.Helpers;
import persistence.Database;
import persistence.SqlQuery;
import querying.QueryHelper;
import common.CursorHelper;
import suspend.LambdaTask;

public final class NewsLoader extends LambdaTask implements BinaryFunction {
    public final int $id;

    public NewsLoader(int id, Resumable completion) {
        super(2, completion);
        this.$id = id;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        // The first argument is not used; each copy keeps only the id.
        return new NewsLoader(this.$id, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewsLoader) create((Scope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Helpers.throwOnFailure(obj);
        NewsDao newsDao = Services.database().newsDao();
        newsDao.getClass();
        // One placeholder, bound below at position 1 to the stored id.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM news where id = ?");
        query.bindLong(1, this.$id);
        ((Database) newsDao.store).assertNotMainThread();
        Cursor cursor = QueryHelper.query((Database) newsDao.store, query);
        try {
            // Columns are looked up by name, so their order in the table does not matter, but a
            // missing column throws.
            int idIndex = CursorHelper.columnIndexOrThrow(cursor, "id");
            int titleIndex = CursorHelper.columnIndexOrThrow(cursor, "title");
            int subtitleIndex = CursorHelper.columnIndexOrThrow(cursor, "subtitle");
            int contentIndex = CursorHelper.columnIndexOrThrow(cursor, "content");
            int dateIndex = CursorHelper.columnIndexOrThrow(cursor, "date");
            int categoryIndex = CursorHelper.columnIndexOrThrow(cursor, "category");
            int linkIndex = CursorHelper.columnIndexOrThrow(cursor, "link");
            int imgIndex = CursorHelper.columnIndexOrThrow(cursor, "img");
            int guidIndex = CursorHelper.columnIndexOrThrow(cursor, "guid");
            int readIndex = CursorHelper.columnIndexOrThrow(cursor, "read");
            int typeIndex = CursorHelper.columnIndexOrThrow(cursor, "type");
            int extraIndex = CursorHelper.columnIndexOrThrow(cursor, "extra");
            News news = null;
            // Only the first row is read, and an empty result leaves news null. The id, category,
            // img and extra columns become null when SQL NULL; the integer columns are read with
            // getInt.
            if (cursor.moveToFirst()) {
                news = new News(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.getString(titleIndex), cursor.getString(subtitleIndex), cursor.getString(contentIndex), cursor.getInt(dateIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.getString(linkIndex), cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex), cursor.getString(guidIndex), cursor.getInt(readIndex), cursor.getInt(typeIndex), cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex)
                );
            }
            cursor.close();
            query.release();
            return news;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }
}
