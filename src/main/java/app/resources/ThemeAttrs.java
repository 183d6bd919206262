/*
 * Holds attrs, a static one-element int array whose contents any caller can still modify.
 */
package app.resources;

public abstract class ThemeAttrs {

    public static final int[] attrs = {2130969677};
}
