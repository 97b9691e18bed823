package unnamed;

/**
 * A JVM type as it appears in a type descriptor: a primitive, a named class or an array.
 */
public abstract class JvmType {

    /**
     * Shared instances, one per primitive kind, so callers can reuse them rather than build new
     * ones.
     */
    public static final PrimitiveType booleanType = new PrimitiveType(JvmPrimitiveKind.BOOLEAN);

    public static final PrimitiveType charType = new PrimitiveType(JvmPrimitiveKind.CHAR);

    public static final PrimitiveType byteType = new PrimitiveType(JvmPrimitiveKind.BYTE);

    public static final PrimitiveType shortType = new PrimitiveType(JvmPrimitiveKind.SHORT);

    public static final PrimitiveType intType = new PrimitiveType(JvmPrimitiveKind.INT);

    public static final PrimitiveType floatType = new PrimitiveType(JvmPrimitiveKind.FLOAT);

    public static final PrimitiveType longType = new PrimitiveType(JvmPrimitiveKind.LONG);

    public static final PrimitiveType doubleType = new PrimitiveType(JvmPrimitiveKind.DOUBLE);

    @Override
    public final String toString() {
        // The descriptor form is the string form, so two types with equal descriptors print alike.
        return JvmTypeDescriptors.toDescriptor(this);
    }

    /** A class type identified by its name. */
    public static final class NamedType extends JvmType {

        public final String className;

        public NamedType(String cls) {
            className = cls;
        }
    }

    /** An array type with the given element type. */
    public static final class ArrayType extends JvmType {

        public final JvmType elementType;

        public ArrayType(JvmType itemType) {
            // Calling getClass() throws NullPointerException on a null element type, so an array
            // type never wraps null.
            itemType.getClass();
            elementType = itemType;
        }
    }

    /** A primitive type. */
    public static final class PrimitiveType extends JvmType {

        public final JvmPrimitiveKind primitive;

        public PrimitiveType(JvmPrimitiveKind primitive) {
            this.primitive = primitive;
        }
    }
}
