/*
 * Defines the news table and builds NewsDao objects whose insert statement writes News rows into
 * it. The database opens at schema version 1, and each DAO gets this database as its store plus an
 * insertion adapter tied to it.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.entity.News;

import persistence.Database;
import persistence.InsertionAdapter;

import sqlite.CompiledStatement;

/**
 * The app's database: one file with the news table.
 */
public final class AppDatabase extends Database {
    public AppDatabase(Context context, String name) {
        super(context, name, 1);
    }

    @Override
    protected void createTables(SQLiteDatabase db) {
        // IF NOT EXISTS keeps this statement harmless when the table already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS news (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, subtitle TEXT NOT NULL, content TEXT NOT NULL, date INTEGER NOT NULL, category TEXT, link TEXT NOT NULL, img TEXT, guid TEXT NOT NULL, read INTEGER NOT NULL, type INTEGER NOT NULL, extra TEXT)");
    }

    public NewsDao newsDao() {
        NewsDao dao = new NewsDao();
        dao.store = this;
        dao.insertStatement = new InsertionAdapter(this) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a conflicting insert, such as one that reuses an existing id,
                // fail instead of replacing the row.
                return "INSERT OR ABORT INTO news (id, title, subtitle, content, date, category, link, img, guid, read, type, extra) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }

            @Override
            public void bind(CompiledStatement statement, Object entity) {
                News news = (News) entity;
                // The array must list fields in the query's column order, since value i is bound
                // to placeholder i + 1 and placeholders count from 1.
                Object[] values = {news.id, news.title, news.subtitle, news.content, news.date, news.category, news.link, news.img, news.guid, news.read, news.type, news.extra};
                for (int i = 0; i < values.length; i++) {
                    statement.bind(i + 1, values[i]);
                }
            }
        };
        return dao;
    }
}
