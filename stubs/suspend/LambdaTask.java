// Stand-in for the Kotlin runtime's base of a compiled suspend lambda.
package suspend;

import continuation.Resumable;

public abstract class LambdaTask extends StepTask {
    public final int arity;

    public LambdaTask(int arity, Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Resumable create(Object argument, Resumable completion);
}
