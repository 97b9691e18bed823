/*
 * Thirteen integer IDs in ascending order, held in one shared static array.
 */
package unnamed;

public final class StyleableAttrs {
    public static final int[] attributeIds = {16843071, 16843072, 2130968749, 2130968750, 2130968751, 2130968753, 2130968754,
            2130968755, 2130968960, 2130968961, 2130968963, 2130968964, 2130968966};
}
