// Stand-in for the play-services set of scopes.
package collections;

public final class ScopeSet extends java.util.HashSet<String> {
}
