/*
 * Builds, by reflection, a list of KindEntry pairs from the public static fields of
 * DescriptorKindFilter whose value is a DescriptorKindFilter. Each entry pairs that filter's
 * kindMask with the field's name. Fields holding other values or null are skipped, and an
 * IllegalAccessException is rethrown unchecked.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public final class ConstantsCollector implements Function0 {
    public static final ConstantsCollector INSTANCE = new ConstantsCollector();

    @Override
    public final Object invoke() {
        try {
            DescriptorKindFilter.Companion companion = DescriptorKindFilter.Companion;
            Field[] fields = DescriptorKindFilter.class.getFields();
            // The getClass() call only forces a NullPointerException if the array were null.
            fields.getClass();
            ArrayList<Field> arrayList = new ArrayList<>();
            for (Field field : fields) {
                if (Modifier.isStatic(field.getModifiers())) {
                    arrayList.add(field);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Field field : arrayList) {
                Object obj = null;
                // A null receiver is accepted here because only static fields reach this loop.
                Object obj2 = field.get(null);
                if (obj2 instanceof DescriptorKindFilter) {
                    obj = (DescriptorKindFilter) obj2;
                }
                DescriptorKindFilter descriptorKindFilter = (DescriptorKindFilter) obj;
                if (descriptorKindFilter != null) {
                    String name = field.getName();
                    name.getClass();
                    obj = new DescriptorKindFilter.Companion.KindEntry(descriptorKindFilter.kindMask, name);
                }
                if (obj != null) {
                    arrayList2.add(obj);
                }
            }
            return arrayList2;
        } catch (IllegalAccessException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown unchanged; the
        // declared return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
