/*
 * Constant value holding a double, typed as the module's built-in primitive double and printed as
 * a literal with a conversion suffix.
 */
package unnamed;

public final class DoubleLiteral extends ConstantValue<Double> {

    public DoubleLiteral(double value) {
        super(Double.valueOf(value));
    }

    @Override
    public final SimpleType getType(TypeDescriptor module) {
        BuiltIns builtIns = module.getSource();
        SimpleType t = builtIns.primitiveType(PrimitiveKind.DOUBLE);
        return t;
    }

    @Override
    public final String toString() {
        return ((Number) this.value).doubleValue() + ".toDouble()";
    }
}
