/*
 * Captures every argument of one call to l11.a so that the same call can be made again when invoke
 * is given a dx2. The fields are passed back in declaration order, which matches the parameter
 * order of l11.a. After them come the composer and two int flag words derived from changed and
 * defaultFlags. Nothing is recomputed: the captured values are replayed exactly as stored.
 */
package unnamed;

public final class ButtonSurfaceLambda implements vd5 {
    public final se2 contentColor;
    public final ke8 modifier;
    public final m11 shape;
    public final float borderWidth;
    public final float borderHeight;
    public final q0c contentSize;
    public final long cornerOffset;
    public final long cornerRadiusOffset;
    public final float elevation;
    public final vd5 contentRadius;
    public final boolean borderThickness;
    public final vd5 borderPadding;
    public final xd5 borderAlignment;
    public final long borderAlpha;
    public final long borderShape;
    public final se2 overlayContent;
    public final int changed;
    public final int defaultFlags;

    public ButtonSurfaceLambda(
            se2 contentColor,
            ke8 modifier,
            m11 shape,
            float borderWidth,
            float borderHeight,
            q0c contentSize,
            long cornerOffset,
            long cornerRadiusOffset,
            float elevation,
            vd5 contentRadius,
            boolean borderThickness,
            vd5 borderPadding,
            xd5 borderAlignment,
            long borderAlpha,
            long borderShape,
            se2 overlayContent,
            int changed,
            int defaultFlags) {
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.borderHeight = borderHeight;
        this.contentSize = contentSize;
        this.cornerOffset = cornerOffset;
        this.cornerRadiusOffset = cornerRadiusOffset;
        this.elevation = elevation;
        this.contentRadius = contentRadius;
        this.borderThickness = borderThickness;
        this.borderPadding = borderPadding;
        this.borderAlignment = borderAlignment;
        this.borderAlpha = borderAlpha;
        this.borderShape = borderShape;
        this.overlayContent = overlayContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is ignored, and the flags come from the captured fields instead. Before
     * the replay, changed has its lowest bit forced on and is then passed through gg4.m; for
     * example, changed 4 becomes 5 before that call. defaultFlags goes through gg4.m as it is. The
     * first argument must be a dx2 or the cast fails.
     */
    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        dx2 dx = (dx2) composer;
        int dirty = gg4.m(this.changed | 1);
        int dirtyDefaults = gg4.m(this.defaultFlags);
        l11.a(
                this.contentColor,
                this.modifier,
                this.shape,
                this.borderWidth,
                this.borderHeight,
                this.contentSize,
                this.cornerOffset,
                this.cornerRadiusOffset,
                this.elevation,
                this.contentRadius,
                this.borderThickness,
                this.borderPadding,
                this.borderAlignment,
                this.borderAlpha,
                this.borderShape,
                this.overlayContent,
                dx,
                dirty,
                dirtyDefaults);
        // l11.a is called as a statement, so invoke always returns upd.a.
        return upd.a;
    }
}
