package app.core;

import update.UpdateManager;

/**
 * Holds the update manager of a pending in-app update; its button completes the update.
 */
public final class UpdatePrompt {
    /**
     * Final, so the button always completes the update through the manager given at construction.
     */
    public final UpdateManager updateManager;

    public UpdatePrompt(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }
}
