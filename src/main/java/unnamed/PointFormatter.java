/*
 * Holds a text buffer and a state; isFinite rejects points with an infinite or NaN coordinate,
 * since NaN fails the comparison.
 */
package unnamed;

public final class PointFormatter {
    public final StringBuilder buffer = new StringBuilder();
    public FormatterState state;

    public static boolean isFinite(FloatPoint point) {
        return Math.abs(point.x) <= Float.MAX_VALUE && Math.abs(point.y) <= Float.MAX_VALUE;
    }
}
