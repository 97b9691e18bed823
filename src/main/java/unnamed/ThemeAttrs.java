/*
 * Constant array of five int ids, stored in ascending order.
 */
package unnamed;

public final class ThemeAttrs {
    public static final int[] themeAttrIds = {2130968814, 2130969672, 2130969673, 2130969674, 2130970111};
}
