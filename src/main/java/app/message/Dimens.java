/*
 * Holds one shared spacing constant, ITEM_SPACING, set to 4.
 */
package app.message;

public abstract class Dimens {
    public static final float ITEM_SPACING = 4;
}
