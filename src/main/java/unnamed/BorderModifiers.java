/*
 * Builds surfaces. surface resolves its defaulted arguments, adds its tonal elevation to the one
 * supplied by enclosing surfaces, and provides the content color and the summed elevation to its
 * content. surfaceColorAtElevation tints the scheme's surface color according to elevation.
 * surfaceModifier chains shadow, border, background and clip onto a modifier.
 */
package unnamed;

public final class BorderModifiers {
    public static final ProvidableLocal LOCAL_ELEVATION;

    public static final void surface(Modifier modifier, OutlineShape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStrokeSpec border, ComposableContent content, ActionContext actionContext, int changed, int defaults) {
        // Each bit of defaults selects the default for one argument: 1 modifier, 2 shape, 8
        // content color, 16 tonal elevation, 32 shadow elevation, 64 border.
        Modifier resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion.INSTANCE : modifier;
        OutlineShape resolvedShape = (defaults & 2) != 0 ? RectangleShape.INSTANCE : shape;
        long resolvedContentColor = (defaults & 8) != 0 ? ColorSchemes.contentColorFor(color, actionContext) : contentColor;
        float resolvedTonalElevation = (defaults & 16) != 0 ? 0.0f : tonalElevation;
        float resolvedShadowElevation = (defaults & 32) != 0 ? 0.0f : shadowElevation;
        BorderStrokeSpec resolvedBorder = (defaults & 64) != 0 ? null : border;
        ProvidedValue[] providedValues = new ProvidedValue[2];
        ProvidableLocal elevationLocal = LOCAL_ELEVATION;
        // Elevation accumulates with the elevation provided by enclosing surfaces
        float absoluteElevation = resolvedTonalElevation + ((Dp) actionContext.consume(elevationLocal)).value;
        providedValues[0] = ContentColors.LOCAL_CONTENT_COLOR.provides(new Color2(resolvedContentColor));
        // Children read the summed value, so nesting adds up; e.g. a surface with tonal elevation
        // 3 inside one that provides 2 provides 5.
        providedValues[1] = elevationLocal.provides(new Dp(absoluteElevation));
        LocalProviders.provide(providedValues, ComposableLambdas.remember(421772006, new SurfaceContent(resolvedModifier, resolvedShape, color, absoluteElevation, resolvedBorder, resolvedShadowElevation, content), actionContext), actionContext, 56);
    }

    public static final long surfaceColorAtElevation(long color, float elevation, ActionContext actionContext) {
        ColorScheme colorScheme = (ColorScheme) actionContext.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
        boolean tintEnabled = ((Boolean) actionContext.consume(ColorSchemes.LOCAL_TONAL_TINT)).booleanValue();
        long surface = colorScheme.surface;
        // Only the scheme's own surface color is tinted, and only when tonal tint is enabled; any
        // other color is returned unchanged.
        if (Color2.colorsEqual(color, surface) && tintEnabled) {
            if (Dp.dpEqual(elevation, 0.0f)) {
                return surface;
            }
            // Tint alpha is (4.5·ln(elevation+1)+2)/100; e.g. elevation 3 gives (4.5·1.386+2)/100
            // ≈ 0.082 of the tint color, composited over the surface.
            return ColorUtils.compositeOver(Color2.withAlpha(((((float) Math.log(elevation + 1)) * 4.5f) + 2) / 100.0f, colorScheme.surfaceTint), surface);
        }
        return color;
    }

    static {
        DefaultLocalValue defaultValue = new DefaultLocalValue(1);
        LOCAL_ELEVATION = new ProvidableLocal<>(defaultValue);
    }

    public static final Modifier surfaceModifier(Modifier modifier, OutlineShape shape, long color, BorderStrokeSpec border, float shadowElevation) {
        Modifier empty = Modifier.Companion.INSTANCE;
        // Order of the chain: the shadow layer (only for positive shadow elevation) and the border
        // come first, then the background in the shape, then clipping to the same shape.
        return ClipModifiers.clip(BackgroundModifiers.background(modifier.then(shadowElevation > 0.0f ? GraphicsModifiersKt.graphicsLayer(empty, 0.0f, 0.0f, 0.0f, shadowElevation, shape, 124895) : empty).then(border != null ? BorderDrawing.border(empty, border.width, border.brush, shape) : empty), color, shape), shape);
    }
}
