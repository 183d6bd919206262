/*
 * Holds one shared Services instance, created when the class is first loaded.
 */
package app.core;

import common.Services;

public abstract class SharedDefaults {
    public static final Services sharedInstance = new Services(10, 0);
}
