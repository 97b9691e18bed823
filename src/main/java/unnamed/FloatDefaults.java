/*
 * Holds a shared TypedDefault of Float built from the default float factory.
 */
package unnamed;

public final class FloatDefaults {
    public static final TypedDefault<Float> defaults = new TypedDefault<>(15, FloatFactories.DEFAULT, 2);
}
