// Stand-in for the Kotlin runtime's base of a compiled suspend function's state machine.
package suspend;

import continuation.Resumable;

public abstract class StepTask implements Resumable {
    public final Resumable completion;

    public StepTask(Resumable completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** Runs the next step; a finished result goes on to the completion. */
    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        // Kotlin stops here if suspended.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
