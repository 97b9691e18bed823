/*
 * Collection type descriptor over an element descriptor that reports the class name
 * kotlin.collections.ArrayList.
 */
package unnamed;

public final class KotlinArrayListType extends CollectionTypeDescriptor {
    @Override
    public final String getClassName() {
        return "kotlin.collections.ArrayList";
    }

    public KotlinArrayListType(ElementDescriptor elementType) {
        super(elementType);
    }
}
