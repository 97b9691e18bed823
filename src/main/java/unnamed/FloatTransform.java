/*
 * Base type for transforms that map a float from one range spec to another, holding a two-argument
 * converter.
 */
package unnamed;

public abstract class FloatTransform {
    public final Function2<TransformHost.Input, Float, Float> converter;

    public FloatTransform() {
        throw null;
    }

    public FloatTransform(Function2 converter) {
        this.converter = converter;
    }

    public abstract float transform(float f, RangeSpec from, RangeSpec to);
}
