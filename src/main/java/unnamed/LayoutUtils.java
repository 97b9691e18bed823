/*
 * Static helpers for a floored, padded integer scaling and a string form of a class's description.
 */
package unnamed;

public final class LayoutUtils {

    /**
     * Worked example for (10,3,4,2,5): 30/4 truncates to 7, plus 2 gives 9, which is above the
     * floor of 5.
     */
    public static int scaleWithPadding(int i, int i2, int i3, int i4, int i5) {
        return Math.max((i * i2) / i3 + i4, i5);
    }

    public static String resolveDescription(DescriptionSource descriptionSource, Class<?> clazz) {
        return String.valueOf(descriptionSource.get(clazz).describe());
    }
}
