/*
 * Declares two Boolean typed keys, each built with Boolean.FALSE.
 */
package unnamed;

public final class BooleanKeys {
    public static final TypedKeys.Key<Boolean> keyFirst = new TypedKeys.Key<>(Boolean.FALSE);
    public static final TypedKeys.Key<Boolean> keySecond = new TypedKeys.Key<>(Boolean.FALSE);
}
