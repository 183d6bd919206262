package app.core;

import android.database.Cursor;

import app.data.NewsDao;
import app.entity.News;

import base.UnitValue;

import com.antoshkin.mapalertua._Application;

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

/**
 * Suspend task that loads one News row by id and returns null when no row matches.
 */
public final class NewsLoader extends LambdaTask implements BinaryFunction {
    public final int $id;

    public NewsLoader(int id, Resumable completion) {
        super(2, completion);
        this.$id = id;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new NewsLoader(this.$id, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewsLoader) create((Scope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Helpers.throwOnFailure(obj);
        _Application app = _Application.instance;
        NewsDao newsDao = Services.database().newsDao();
        newsDao.getClass();
        // One bind argument for the single placeholder; the query is released on both exit paths.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM news where id = ?");
        query.bindLong(1, this.$id);
        ((Database) newsDao.store).assertNotMainThread();
        Cursor cursor = QueryHelper.query((Database) newsDao.store, query);
        try {
            int u6 = CursorHelper.columnIndexOrThrow(cursor, "id");
            int u7 = CursorHelper.columnIndexOrThrow(cursor, "title");
            int u8 = CursorHelper.columnIndexOrThrow(cursor, "subtitle");
            int u9 = CursorHelper.columnIndexOrThrow(cursor, "content");
            int u10 = CursorHelper.columnIndexOrThrow(cursor, "date");
            int u11 = CursorHelper.columnIndexOrThrow(cursor, "category");
            int u12 = CursorHelper.columnIndexOrThrow(cursor, "link");
            int u13 = CursorHelper.columnIndexOrThrow(cursor, "img");
            int u14 = CursorHelper.columnIndexOrThrow(cursor, "guid");
            int u15 = CursorHelper.columnIndexOrThrow(cursor, "read");
            int u16 = CursorHelper.columnIndexOrThrow(cursor, "type");
            int u17 = CursorHelper.columnIndexOrThrow(cursor, "extra");
            News news = null;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // Only id, category, img and extra are checked with isNull; the other columns are
                // read directly.
                news = new News(cursor.isNull(u6) ? null : Integer.valueOf(cursor.getInt(u6)), cursor.getString(u7), cursor.getString(u8), cursor.getString(u9), cursor.getInt(u10), cursor.isNull(u11) ? null : cursor.getString(u11), cursor.getString(u12), cursor.isNull(u13) ? null : cursor.getString(u13), cursor.getString(u14), cursor.getInt(u15), cursor.getInt(u16), cursor.isNull(u17) ? null : cursor.getString(u17)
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
