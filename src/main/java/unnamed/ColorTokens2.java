/*
 * Holds design-token constants and builds enum serializers whose element names and annotations can
 * be overridden per constant. buildEnumSerializer walks the enum constants in order and adds one
 * descriptor element per constant, attaching any overrides. It then installs that descriptor on a
 * new serializer. getValue reads an integer from the current value holder.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ColorTokens2 implements Serializable2 {
    public static final ColorSchemeKeyTokens inversePrimaryToken = ColorSchemeKeyTokens.InversePrimary;
    public static final ColorSchemeKeyTokens inverseSurfaceToken = ColorSchemeKeyTokens.InverseSurface;
    public static final ShapeKeyTokens cornerExtraSmallToken = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens inverseOnSurfaceToken = ColorSchemeKeyTokens.InverseOnSurface;
    /**
     * Copies the field above and must stay declared after it: static initializers run in
     * declaration order, so an earlier position would read null.
     */
    public static final ColorSchemeKeyTokens inverseOnSurfaceAlias = ColorTokens2.inverseOnSurfaceToken;
    public static final ColorTokens2 INSTANCE = new ColorTokens2();

    public static final EnumTypeSerializer buildEnumSerializer(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        values.getClass();
        EnumTypeDescriptor descriptor = new EnumTypeDescriptor(serialName, values.length);
        int i = 0;
        for (Enum value : values) {
            int next = i + 1;
            // A missing or null name falls back to the constant's own name, so values [A, B] with
            // names [null, "b"] give elements "A" and "b".
            String name = (String) ArraySupport.getOrNull(i, names);
            if (name == null) {
                name = value.name();
            }
            descriptor.addElement(name, false);
            Annotation[] annotations = (Annotation[]) ArraySupport.getOrNull(i, entryAnnotations);
            if (annotations != null) {
                for (Annotation annotation : annotations) {
                    annotation.getClass();
                    // addedIndex points at the element just added, so annotations attach to the
                    // current constant; each element's list is created only when first needed,
                    // with capacity 1.
                    int index = descriptor.addedIndex;
                    List<Annotation>[] elementAnnotations = descriptor.elementAnnotations;
                    List<Annotation> list = elementAnnotations[index];
                    if (list == null) {
                        list = new ArrayList<>(1);
                        elementAnnotations[descriptor.addedIndex] = list;
                    }
                    list.add(annotation);
                }
            }
            i = next;
        }
        EnumTypeSerializer serializer = new EnumTypeSerializer<>(serialName, values);
        // descriptorOverride is set after construction and carries the names and annotations
        // collected above.
        serializer.descriptorOverride = descriptor;
        return serializer;
    }

    @Override
    public Object getValue() {
        List items = StaticListHolder.items;
        return (int) ValueHolders.current.get().readValue();
    }
}
