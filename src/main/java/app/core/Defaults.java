/*
 * Holds one shared constant, DEFAULT_VALUE, equal to 0.
 */
package app.core;

public abstract class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
