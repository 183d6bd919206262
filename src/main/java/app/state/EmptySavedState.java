package app.state;

/**
 * The saved state of a view with no parent state.
 */
public final class EmptySavedState extends SavedState {
}
