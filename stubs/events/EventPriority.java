// Stand-in for the event transport's priorities.
package events;

public enum EventPriority {
    DEFAULT
}
