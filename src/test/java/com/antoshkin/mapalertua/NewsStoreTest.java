/*
 * Robolectric tests of the news table through NewsDao, NewsStatement, BackgroundTask and
 * NewsLoader. Every database call goes through background, which runs it on a fresh single-thread
 * executor. setUp clears the table with statement type 1, so each test starts empty.
 */
package com.antoshkin.mapalertua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteConstraintException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.NewsLoader;
import app.data.BackgroundTask;
import app.data.NewsDao;
import app.data.NewsStatement;
import app.entity.News;
import common.Services;
import persistence.Database;
import persistence.SqlQuery;
import sqlite.CompiledStatement;

@RunWith(RobolectricTestRunner.class)
public class NewsStoreTest {
    private NewsDao dao;

    /**
     * Runs the call off the test thread and unwraps ExecutionException, so tests see the real
     * exception type.
     */
    static <T> T background(Callable<T> call) throws Exception {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    static News news(Integer id, String guid, int date) {
        return new News(id, "title " + guid, "subtitle", "content", date, null, "https://example.org/" + guid, null, guid, 0, 1, null);
    }

    /**
     * Statement type 1 takes no argument and clears the table; types 0 and 2 bind arg as their
     * single parameter. The method returns the number of changed rows.
     */
    private int run(int type, long arg) throws Exception {
        return background(() -> {
            NewsStatement statement = new NewsStatement((Database) dao.store, type);
            CompiledStatement compiled = statement.acquire();
            if (type != 1) {
                compiled.statement.bindLong(1, arg);
            }
            int changed = compiled.statement.executeUpdateDelete();
            statement.release(compiled);
            return changed;
        });
    }

    private List<News> all() throws Exception {
        // Lists every row ordered by id, so index positions in the assertions follow ids.
        return (List<News>) background(() -> new BackgroundTask(dao, 0, SqlQuery.acquire(0, "SELECT * FROM news ORDER BY id")).call());
    }

    @Before
    public void setUp() throws Exception {
        dao = Services.database().newsDao();
        run(1, 0);
    }

    @Test
    public void insertAllThenLatestGuid() throws Exception {
        assertNull(background(dao::findLatestGuid));
        background(() -> {
            dao.insertAll(new ArrayList(Arrays.asList(news(null, "g1", 1), news(null, "g3", 3), news(null, "g2", 2))));
            return null;
        });
        assertEquals("g3", background(dao::findLatestGuid));
        // The same call on the test's own thread throws IllegalStateException, so DAO calls must
        // run in background.
        assertThrows(IllegalStateException.class, dao::findLatestGuid);
    }

    @Test
    public void failingInsertRollsTheBatchBack() throws Exception {
        assertThrows(SQLiteConstraintException.class, () -> background(() -> {
            dao.insertAll(new ArrayList(Arrays.asList(news(5, "g1", 1), news(5, "again", 2))));
            return null;
        }));
        // The duplicate id 5 fails the batch and no rows remain, so insertAll is all or nothing.
        assertEquals(0, all().size());
    }

    @Test
    public void loaderReturnsRowByIdOrNull() throws Exception {
        background(() -> {
            dao.insertAll(new ArrayList(Arrays.asList(news(7, "g7", 70))));
            return null;
        });
        // NewsLoader returns the row with id 7 with its stored fields, and null for a missing id.
        News loaded = (News) background(() -> new NewsLoader(7, null).invoke(null, null));
        assertEquals("g7", loaded.guid);
        assertEquals(70, loaded.date);
        assertEquals(Integer.valueOf(7), loaded.id);
        assertNull(loaded.category);
        assertNull(background(() -> new NewsLoader(8, null).invoke(null, null)));
    }

    @Test
    public void backgroundTaskListsRowsAndStatementsChangeThem() throws Exception {
        background(() -> {
            dao.insertAll(new ArrayList(Arrays.asList(news(1, "a", 1), news(2, "b", 2), news(3, "c", 3))));
            return null;
        });
        List<News> rows = all();
        assertEquals(3, rows.size());
        assertNull(rows.get(0).img);
        assertNull(rows.get(0).extra);
        // Type 0 with arg 2 changes one row and sets read to 1 on the row with id 2.
        assertEquals(1, run(0, 2));
        assertEquals(1, all().get(1).read);
        // Type 2 with arg 2 deletes two rows, a and b. Only c is left, as the count of 1 from the
        // type-1 clear confirms.
        assertEquals(2, run(2, 2));
        assertEquals("c", all().get(0).guid);
        assertEquals(1, run(1, 0));
        assertEquals(0, all().size());
    }
}
