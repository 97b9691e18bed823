/*
 * Integral constant of Kotlin type Long: its type is the module's built-in primitive long, and it
 * prints as source text, e.g. 5 gives "5.toLong()".
 */
package unnamed;

public final class LongConstantValue extends IntegralConstant {
    public LongConstantValue(long longValue) {
        super(longValue);
    }

    @Override
    public final TypeRef getType(ModuleInfo module) {
        BuiltInTypes builtIns = module.builtIns();
        return builtIns.primitiveType(PrimitiveKind.LONG);
    }

    @Override
    public final String toString() {
        return ((Number) value).longValue() + ".toLong()";
    }
}
