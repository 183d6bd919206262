// Stand-in for the event transport's payload transformer.
package events;

public interface PayloadTransformer {
    Object apply(Object payload);
}
