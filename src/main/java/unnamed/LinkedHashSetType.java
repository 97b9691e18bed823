/*
 * A TypeMapping over a TypeRegistry whose type name is kotlin.collections.LinkedHashSet.
 */
package unnamed;

public final class LinkedHashSetType extends TypeMapping {
    public LinkedHashSetType(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public final String getTypeName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
