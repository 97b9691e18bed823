/*
 * Holds a shared CubicBezier easing curve with control points (0.1, 0.1) and (0, 1).
 */
package unnamed;

public final class FocusIndicatorDefaults {

  public static final CubicBezier DEFAULT_STYLE = new CubicBezier(0.1F, 0.1F, 0.0F, 1.0F);
}
