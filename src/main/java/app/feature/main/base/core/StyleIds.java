/*
 * Holds a public one-element array containing a single fixed integer identifier.
 */
package app.feature.main.base.core;

public final class StyleIds {

    public static final int[] ids = {
            2130903466
    };
}
