/*
 * Holds four rulers for a rectangle's edges plus a label that only toString uses. Left and right
 * are horizontal rulers and top and bottom are vertical ones, each built with a null argument.
 * Because the fields are final, the getters return the same instances for the object's whole
 * lifetime.
 */
package unnamed;

public final class RectRulers implements RulerSource {
    public final HorizontalRuler left;
    public final VerticalRuler top;
    public final HorizontalRuler right;
    public final VerticalRuler bottom;
    public final String label;

    public RectRulers(String label) {
        this.label = label;
        left = new HorizontalRuler(null);
        top = new VerticalRuler(null);
        right = new HorizontalRuler(null);
        bottom = new VerticalRuler(null);
    }

    @Override public final HorizontalRuler getLeft() { return left; }
    @Override public final HorizontalRuler getRight() { return right; }
    @Override public final VerticalRuler getBottom() { return bottom; }
    @Override public final VerticalRuler getTop() { return top; }

    @Override
    public final String toString() {
        return TextBuilder.join(')', "RectRulers(", label);
    }
}
