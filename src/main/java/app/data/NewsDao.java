/*
 * Acts as a data access object for the news table and, through the same five untyped fields, as a
 * builder for account settings and for sending transport events. As a DAO, store holds a Database
 * and insertStatement holds an InsertionAdapter. build() reads the fields as Account, ScopeSet,
 * two Strings and SignInOptions. send() reads them as TransportInfo, transport name, Encoding,
 * PayloadTransformer and EventRuntime. Every use casts the fields, so a non-null field set for
 * another use throws ClassCastException.
 */
package app.data;

import android.accounts.Account;
import android.database.Cursor;

import auth.AccountSettings;

import builders.EventBuilder;

import collections.ScopeSet;

import common.ContextBuilder;
import common.ScheduleCallback;

import delivery.EncodedPayload;
import delivery.EventRuntime;
import delivery.EventRuntimeImpl;
import delivery.OutgoingEvent;
import delivery.TransportInfo;

import events.Encoding;
import events.Event;
import events.EventPriority;
import events.PayloadTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import persistence.Database;
import persistence.InsertionAdapter;
import persistence.SqlQuery;

import querying.QueryHelper;

import scheduling.EventScheduler;

import signin.SignInOptions;

import sqlite.CompiledStatement;

import support.SendTask;

import time.Clock;

public final class NewsDao {

    public Object store;
    public Object insertStatement;
    public Object extra;
    public Object tag;
    public Object schema;

    /**
     * Only xyz 5 presets schema to SignInOptions.DEFAULT; every other value leaves all five fields
     * null.
     */
    public NewsDao(int xyz) {
        super();
        switch (xyz) {
            case 5:
                schema = SignInOptions.DEFAULT;
        }
    }

    /**
     * Passes the fields straight through; none of them is checked for null here.
     */
    public final AccountSettings build() {
        return new AccountSettings((Account) store, (ScopeSet) insertStatement,
                (String) extra, (String) tag, (SignInOptions) schema);
    }

    public final String findLatestGuid() {
        // Takes the newest row by date; when dates tie, SQLite decides which guid comes first.
        String str = "SELECT guid FROM news ORDER BY date DESC limit 1";
        SqlQuery query = SqlQuery.acquire(0, str);
        ((Database) store).assertNotMainThread();
        // The main-thread check on the database runs before the query is executed.
        Cursor cursor = QueryHelper.query((Database) store, query);
        try {
            String guid;
            // Returns null both for an empty table and for a newest row whose guid is NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                guid = cursor.getString(0);
            } else {
                guid = null;
            }
            return guid;
        } finally {
            // Closes the cursor and releases the acquired query even when reading fails; the query
            // must not be used after release.
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts every element with one reused compiled statement inside a single transaction. If any
     * insert throws, setTransactionSuccessful is skipped and endTransaction closes the transaction
     * without marking it successful. An empty list commits an empty transaction.
     */
    public final void insertAll(ArrayList arrayList) {
        ((Database) this.store).assertNotMainThread();
        ((Database) this.store).beginTransaction();
        try {
            InsertionAdapter adapter = (InsertionAdapter) this.insertStatement;
            // Throws NullPointerException here when insertStatement is unset, before any statement
            // is acquired.
            adapter.getClass();
            CompiledStatement statement = adapter.acquire();
            try {
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    adapter.bind(statement, iterator.next());
                    statement.executeInsert();
                }
            } finally {
                // The statement goes back to the adapter even when binding or inserting throws.
                adapter.release(statement);
            }
            ((Database) this.store).setTransactionSuccessful();
        } finally {
            ((Database) this.store).endTransaction();
        }
    }

    /**
     * Checks the fields in this order: transport context, transport name, transformer, encoding.
     * It throws NullPointerException naming the first one that is missing. It then copies them,
     * with the event, into a second NewsDao, and finally builds the event and schedules it.
     */
    public final void send(final Event event) {
        final ScheduleCallback taskDescription = new ScheduleCallback(3);
        final EventRuntime instance = (EventRuntime) schema;
        // A fresh NewsDao(2) starts with every field null and only carries the values that were
        // just validated.
        final NewsDao builder = new NewsDao(2);
        final TransportInfo transportContext = (TransportInfo) store;
        if (transportContext != null) {
            builder.store = transportContext;
            builder.extra = event;
            final String transportName = (String) insertStatement;
            if (transportName != null) {
                builder.insertStatement = transportName;
                final PayloadTransformer transformer = (PayloadTransformer) tag;
                if (transformer != null) {
                    builder.tag = transformer;
                    final Encoding encoding = (Encoding) extra;
                    if (encoding != null) {
                        builder.schema = encoding;
                        final String missing = "";
                        if (!missing.isEmpty()) {
                            throw new IllegalStateException("Missing required properties:".concat(missing));
                        }
                        final TransportInfo transportContext2 = (TransportInfo) builder.store;
                        final String backendName = (String) builder.insertStatement;
                        final Event event2 = (Event) builder.extra;
                        final PayloadTransformer transformer2 = (PayloadTransformer) builder.tag;
                        final Encoding encoding2 = (Encoding) builder.schema;
                        final EventRuntimeImpl component = (EventRuntimeImpl) instance;
                        component.getClass();
                        event2.getClass();
                        // Priority is always DEFAULT here; only the backend name and extras are
                        // taken from the transport context.
                        EventPriority priority = EventPriority.DEFAULT;
                        transportContext2.getClass();
                        ContextBuilder contextBuilder = TransportInfo.builder();
                        contextBuilder.setBackendName(transportContext2.backendName);
                        contextBuilder.setPriority(priority);
                        contextBuilder.extras = transportContext2.extras;
                        final TransportInfo context = contextBuilder.build();
                        EventBuilder eventBuilder = new EventBuilder(1);
                        eventBuilder.metadata = new HashMap();
                        // The event time and the uptime come from two separate clocks on the
                        // runtime.
                        eventBuilder.eventMillis = ((Clock) component.eventClock).getTime();
                        eventBuilder.uptimeMillis = ((Clock) component.uptimeClock).getTime();
                        if (backendName != null) {
                            eventBuilder.transportName = backendName;
                            // The transformer turns the event payload into the bytes to be sent,
                            // paired with the encoding; it must return a byte[] or the cast fails.
                            eventBuilder.setPayload(new EncodedPayload(encoding2, (byte[]) transformer2.apply(event2.payload)));
                            eventBuilder.code = null;
                            final OutgoingEvent outgoing = eventBuilder.build();
                            final EventScheduler scheduler = (EventScheduler) component.scheduler;
                            scheduler.getClass();
                            SendTask task = new SendTask(scheduler, context, taskDescription, outgoing, 1);
                            // send() returns after handing the task to the scheduler executor's
                            // execute().
                            scheduler.executor.execute(task);
                            return;
                        }
                        throw new NullPointerException("Null transportName");
                    }
                    throw new NullPointerException("Null encoding");
                }
                throw new NullPointerException("Null transformer");
            }
            throw new NullPointerException("Null transportName");
        }
        throw new NullPointerException("Null transportContext");
    }

    /**
     * The no-argument form leaves every field null, including schema.
     */
    public NewsDao() {}

}
