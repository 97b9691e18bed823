/*
 * Captures the eleven arguments of one t50.b call so it can be replayed later with the composer
 * supplied at invocation. invoke forwards them in the same order, after passing both flag words
 * through gg4.m, and returns upd.a as its unit result.
 */
package unnamed;

public final class ComposableInvoker implements vd5 {
    public final ke8 modifier;
    public final se2 primaryShape;
    public final v8d textStyle;
    public final v8d iconStyle;
    public final se2 backgroundColor;
    public final se2 contentColor;
    public final float width;
    public final y8e bounds;
    public final aed contentPadding;
    public final int changed;
    public final int defaults;

    public ComposableInvoker(ke8 modifier, se2 primaryShape, v8d textStyle, v8d iconStyle, se2 backgroundColor, se2 contentColor, float width, y8e bounds, aed contentPadding, int changed, int defaults) {
        this.modifier = modifier;
        this.primaryShape = primaryShape;
        this.textStyle = textStyle;
        this.iconStyle = iconStyle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.width = width;
        this.bounds = bounds;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dx2 composer = (dx2) obj;
        // Bit 0 is forced on in the changed flags before gg4.m, while the defaults mask goes
        // through gg4.m as stored; for example, changed 4 becomes 5 before conversion.
        int changedFlags = gg4.m(this.changed | 1);
        int defaultFlags = gg4.m(this.defaults);
        t50.b(modifier, primaryShape, textStyle, iconStyle, backgroundColor, contentColor, width, bounds, contentPadding, composer, changedFlags, defaultFlags);
        return upd.a;
    }
}
