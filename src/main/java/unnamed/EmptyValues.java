/*
 * Holds one shared TypedValueSpec, built once with STRING for both type arguments.
 */
package unnamed;

public final class EmptyValues {
    public static final TypedValueSpec EMPTY;

    static {
        ValueType stringType = ValueType.STRING;
        EMPTY = new TypedValueSpec(stringType, stringType, "");
    }
}
