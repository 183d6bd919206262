// Stand-in for the Kotlin runtime's marker of an object that adapts a function.
package adapters;

public interface FunctionWrapper {
}
