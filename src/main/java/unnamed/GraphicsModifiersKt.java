/*
 * Helpers that append drawing-layer elements to a UI modifier chain through then. drawWithLayer
 * adds a draw element built from the given handler. graphicsLayer and shadow build a layer element
 * and take a bitmask whose set bits replace parameters with defaults.
 */
package unnamed;

public final class GraphicsModifiersKt {
    public static LayerCache sharedLayer;

    public static final UiModifier drawWithLayer(UiModifier $this$drawWithLayer, Lambda1<? super LayerScope, UnitValue> onBuildHandler) {
        return $this$drawWithLayer.then(new DrawLayerElement(onBuildHandler));
    }

    /**
     * Each set bit in changed replaces its argument with a default. Bit 0x1 sets scale X to 1, 0x2
     * sets scale Y to 1, 0x4 sets alpha to 1, 0x20 sets translation X to 0, and 0x800 sets the
     * shape to a rectangle. For example, changed = 0x5 resets scaleX and alpha to 1 and keeps
     * scaleY and translationX. Elevation is fixed at 0 and the boolean argument at false.
     */
    public static UiModifier graphicsLayer(UiModifier $this$graphicsLayer, float scaleX, float scaleY, float alpha, float translationX, LayerShape shape, int changed) {
        if ((changed & 0x1) != 0) {
            scaleX = 1.0F;
        }
        float finalScaleX = scaleX;

        if ((changed & 0x2) != 0) {
            scaleY = 1.0F;
        }
        float finalScaleY = scaleY;

        if ((changed & 0x4) != 0) {
            alpha = 1.0F;
        }
        float finalAlpha = alpha;

        if ((changed & 0x20) != 0) {
            translationX = 0.0F;
        }
        float finalTranslationX = translationX;

        long z15 = LayerDefaults.ORIGIN;
        boolean z16 = false;

        if ((changed & 0x800) != 0) {
            shape = RectangleShape.INSTANCE;
        }
        LayerShape finalShape = shape;

        long j2 = LayerColors.DEFAULT;
        LayerElement element = new LayerElement(finalScaleX, finalScaleY, finalAlpha, finalTranslationX, 0.0f,
                z15, finalShape, z16, j2, j2);
        return $this$graphicsLayer.then(element);
    }

    /**
     * Scale stays 1 and translation 0 here. Bit 0x4 resets alpha to 1, 0x100 resets elevation to
     * 0, and 0x800 resets the shape to a rectangle.
     */
    public static UiModifier shadow(UiModifier $this$shadow, float alpha, float shadowElevation, LayerShape shape, int changed) {
        if ((changed & 0x4) != 0) {
            alpha = 1.0F;
        }
        float finalAlpha = alpha;

        if ((changed & 0x100) != 0) {
            shadowElevation = 0.0F;
        }
        float finalShadowElevation = shadowElevation;

        long z3 = LayerDefaults.ORIGIN;
        boolean z7 = false;

        if ((changed & 0x800) != 0) {
            shape = RectangleShape.INSTANCE;
        }
        LayerShape finalShape = shape;

        // The boolean passed to the element becomes true only when bit 0x1000 is clear.
        if ((changed & 0x1000) == 0) {
            z7 = true;
        }

        long j2 = LayerColors.DEFAULT;
        LayerElement element = new LayerElement(1.0f, 1.0f, finalAlpha, 0.0f, finalShadowElevation,
                z3, finalShape, z7, j2, j2);
        return $this$shadow.then(element);
    }
}
