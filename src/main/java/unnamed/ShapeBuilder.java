/*
 * Contract for building an s0c, with alpha, colours and shape variants.
 */
package unnamed;

public interface ShapeBuilder {
    s0c build();

    boolean isReady();

    s0c withAlpha(float f);

    s0c withColors(int[] iArr);

    s0c withShape(w8a shape);
}
