/*
 * Fills the draw area with a fixed color whose alpha is read from a supplier each time the lambda
 * is invoked, returning Unit.
 */
package unnamed;

public final class AlphaDrawer implements Function1 {
    public final long color;
    public final ValueSupplier5 alpha;

    public AlphaDrawer(long color, ValueSupplier5 valueSupplier5) {
        this.color = color;
        this.alpha = valueSupplier5;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        // The supplied number is clamped into 0..1, so a value of 1.4 draws fully opaque and -0.2
        // draws fully transparent instead of passing out-of-range alpha on.
        DrawScope.drawRectDefault(drawBehind, this.color, 0L, 0L, MathUtils.coerceIn(((Number) this.alpha.getValue()).floatValue(), 0.0f, 1.0f), 118);
        return Unit.INSTANCE;
    }
}
