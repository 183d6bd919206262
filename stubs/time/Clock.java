// Stand-in for the event transport's clock.
package time;

public interface Clock {
    long getTime();
}
