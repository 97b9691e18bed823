/*
 * Holds one overlay n8d, built at class initialization from a fixed color.
 */
package unnamed;

public final class ThemeColors {

    public static final n8d overlayColor;

    static {
        long color = hv2.c(4282550004L);
        // The second value comes from q82.b with a factor of 0.4.
        overlayColor = new n8d(color, q82.b(0.4f, color));
    }

}
