/*
 * Robolectric tests that each drive one app part and then check what it leaves behind. They cover
 * the About screen's donate intent and NewsDao sending an event through EventRuntimeImpl to an
 * EventScheduler whose executor only queues tasks. They also cover the update prompt's logged
 * error, the password and clear icons and list scroll-to-top reached through ClickHandler,
 * SavedState written to and read back from a Parcel, and the equality rules of ObserverWrapper.
 */
package com.antoshkin.mapalertua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.core.AlarmReceiverTask;
import app.core.ClickHandler;
import app.core.ListenerAdapter;
import app.core.ObserverWrapper;
import app.core.UpdatePrompt;
import app.data.NewsDao;
import app.state.SavedState;
import delivery.EventRuntimeImpl;
import delivery.TransportInfo;
import events.Encoding;
import events.Event;
import events.EventPriority;
import events.PayloadTransformer;
import functions.UnaryFunction;
import scheduling.EventScheduler;
import signin.SignInOptions;
import textfield.ClearTextIcon;
import textfield.PasswordToggleIcon;
import update.UpdateManager;

/**
 * The Robolectric runner gives real behaviour to Parcel, Bundle, EditText and RecyclerView on the
 * JVM, which the tests below need.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * Only forwards SavedState's two constructors, so the parcel test has a concrete type it can
     * write and read back.
     */
    static final class State extends SavedState {
        State(Parcelable superState) {
            super(superState);
        }

        State(Parcel in) {
            super(in, State.class.getClassLoader());
        }
    }

    @Test
    public void donateButtonOpensDonationLink() {
        // setup() takes the activity through create, start and resume, so the donate view exists
        // and can be clicked.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(R.id.donate).performClick();
        // Robolectric records started intents instead of launching them, so the next started
        // intent is the one the click produced.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://www.paypal.com/donate/"));
    }

    @Test
    public void sendSchedulesEventOnTransportExecutor() {
        // The executor is queued::add, so scheduling only stores the Runnable; nothing reaches the
        // scheduler until the test runs it, which is why the events list is still empty right
        // after send.
        List<Runnable> queued = new ArrayList<>();
        EventScheduler scheduler = new EventScheduler(queued::add);
        NewsDao dao = new NewsDao();
        dao.store = new TransportInfo("backend", null, EventPriority.DEFAULT);
        dao.insertStatement = "news";
        dao.tag = (PayloadTransformer) payload -> ((String) payload).getBytes();
        dao.extra = new Encoding("proto");
        // Fixed clocks make the event's time predictable: the first supplier's 1000 is what later
        // shows up as eventMillis.
        dao.schema = new EventRuntimeImpl(() -> 1000L, () -> 7L, scheduler);
        dao.send(new Event("hi"));
        assertTrue(scheduler.events.isEmpty());
        // Running the queued task is what hands the context and event on to the scheduler.
        queued.get(0).run();
        assertEquals("backend", scheduler.contexts.get(0).backendName);
        assertEquals("news", scheduler.events.get(0).transportName);
        assertEquals("hi", new String(scheduler.events.get(0).payload.bytes));
        assertEquals(1000L, scheduler.events.get(0).eventMillis);
        // Each step below nulls one more field while the earlier ones stay null. The message
        // therefore shows which check send makes first: transportContext, then transportName, then
        // transformer, then encoding. For example, with both encoding and transformer null, the
        // error names the transformer.
        dao.extra = null;
        assertEquals("Null encoding", assertThrows(NullPointerException.class, () -> dao.send(new Event("x"))).getMessage());
        dao.tag = null;
        assertEquals("Null transformer", assertThrows(NullPointerException.class, () -> dao.send(new Event("x"))).getMessage());
        dao.insertStatement = null;
        assertEquals("Null transportName", assertThrows(NullPointerException.class, () -> dao.send(new Event("x"))).getMessage());
        dao.store = null;
        assertEquals("Null transportContext", assertThrows(NullPointerException.class, () -> dao.send(new Event("x"))).getMessage());
        // The number given to the constructor decides what build puts in signInOptions: 5 gives
        // the shared DEFAULT instance and 2 gives null.
        assertSame(SignInOptions.DEFAULT, new NewsDao(5).build().signInOptions);
        assertNull(new NewsDao(2).build().signInOptions);
        // No assertion follows, so this only checks that run returns without throwing.
        new AlarmReceiverTask(1).run();
    }

    @Test
    public void completeUpdateWithoutServiceFailsWithMinusNine() {
        new ClickHandler(new UpdatePrompt(new UpdateManager(RuntimeEnvironment.getApplication())), 1).onClick(null);
        // ShadowLog keeps Log calls in memory per tag, so the first entry under this tag is the
        // error the click produced, with code -9.
        assertEquals("onError(-9)", ShadowLog.getLogsForTag("AppUpdateService").get(0).msg);
    }

    @Test
    public void passwordToggleMasksUnmasksAndKeepsCursor() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        View icon = new View(RuntimeEnvironment.getApplication());
        field.setText("secret");
        // The cursor is put mid-text so the later checks show that each toggle leaves it at 3
        // rather than moving it.
        field.setSelection(3);
        ClickHandler toggle = new ClickHandler(new PasswordToggleIcon(field, icon), 6);
        // The clicks alternate. The first one masks the text and leaves the icon inactive. The
        // second one removes the transformation and activates the icon.
        toggle.onClick(icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertFalse(icon.isActivated());
        toggle.onClick(icon);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(icon.isActivated());
    }

    @Test
    public void clearIconAndListToTop() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        View icon = new View(RuntimeEnvironment.getApplication());
        field.setText("text");
        // The clear icon empties the field and hides itself.
        new ClickHandler(new ClearTextIcon(field, icon), 4).onClick(icon);
        assertEquals(0, field.length());
        assertEquals(View.GONE, icon.getVisibility());

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(RuntimeEnvironment.getApplication());
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(parent.getContext());
                // Rows of 100 px in a 300 px tall list leave three rows visible, so with 50 items
                // position 40 can sit at the top (40 to 42).
                row.setMinimumHeight(100);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        // A detached RecyclerView never lays itself out, and scrollToPosition only takes effect on
        // the next layout, so each check is preceded by this manual measure and layout at 100 by
        // 300.
        Runnable pass = () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 100, 300);
        };
        list.scrollToPosition(40);
        pass.run();
        assertEquals(40, layout.findFirstVisibleItemPosition());
        // With the list itself as target, the click scrolls it back to position 0, which the next
        // layout pass makes visible.
        new ClickHandler(list, 2).onClick(list);
        pass.run();
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void savedStateRoundTripsThroughParcel() {
        Bundle parent = new Bundle();
        parent.putString("key", "value");
        Parcel parcel = Parcel.obtain();
        // Two states are written one after the other and must be read back in the same order after
        // the position is rewound to 0.
        new State(parent).writeToParcel(parcel, 0);
        new State(SavedState.EMPTY_STATE).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("value", ((Bundle) new State(parcel).superState).getString("key"));
        // EMPTY_STATE read back is the same instance, not a copy.
        assertSame(SavedState.EMPTY_STATE, new State(parcel).superState);
        parcel.setDataPosition(0);
        // The start of the parcel is overwritten with a null parcelable. The creator maps that
        // null to the shared EMPTY_STATE instead of building a new object.
        parcel.writeParcelable(null, 0);
        parcel.setDataPosition(0);
        assertSame(SavedState.EMPTY_STATE, SavedState.CREATOR.createFromParcel(parcel));
        // Returns the parcel to Android's pool; it must not be used afterwards.
        parcel.recycle();
    }

    @Test
    public void wrappersHandValuesOn() {
        List<Object> seen = new ArrayList<>();
        // The same function object goes into two wrappers so that the equality checks below can
        // compare them.
        UnaryFunction function = value -> seen.add(value);
        ObserverWrapper wrapper = new ObserverWrapper(0, function);
        wrapper.onChanged("a");
        // ListenerAdapter's d passes its value straight to the function, just as onChanged does
        // for the wrapper.
        new ListenerAdapter(1, value -> seen.add(value)).d("b");
        assertEquals(List.of("a", "b"), seen);
        // Equality and hash depend on the wrapped function, not on the first number: 0 and 1 still
        // compare equal, while a different lambda (next line) does not.
        assertEquals(wrapper, new ObserverWrapper(1, function));
        assertEquals(wrapper.hashCode(), new ObserverWrapper(1, function).hashCode());
        assertNotEquals(wrapper, new ObserverWrapper(0, value -> value));
    }
}
