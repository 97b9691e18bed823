/*
 * Builds three lookup tables over every PrimitiveKind by resolving both the kind's type name and
 * its array type name to default types through the catalog. The tables map kind to array type,
 * element type to array type, and array type back to element type. The three are wrapped in
 * BuiltInCatalog.TypeMaps.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class EnumTypeMapFactory implements fd5 {
    public final BuiltInCatalog resolver;

    public EnumTypeMapFactory(BuiltInCatalog catalog) {
        this.resolver = catalog;
    }

    @Override
    public final Object invoke() {
        EnumMap enumMap = new EnumMap(PrimitiveKind.class);
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            String typeName = kind.typeName.asString();
            // A null name or type is reported with a code through reportNull, and if that returns,
            // throw null raises a NullPointerException, so one unresolved kind aborts the whole
            // build.
            if (typeName == null) {
                BuiltInCatalog.reportNull(47);
                throw null;
            }
            SimpleTypeRef type = this.resolver.getClassByName(typeName).getDefaultType();
            if (type == null) {
                BuiltInCatalog.reportNull(48);
                throw null;
            }
            String arrayTypeName = kind.arrayTypeName.asString();
            if (arrayTypeName == null) {
                BuiltInCatalog.reportNull(47);
                throw null;
            }
            SimpleTypeRef arrayType = this.resolver.getClassByName(arrayTypeName).getDefaultType();
            if (arrayType == null) {
                BuiltInCatalog.reportNull(48);
                throw null;
            }
            enumMap.put(kind, arrayType);
            // These two maps are keyed by SimpleTypeRef, so lookups depend on that type's equals
            // and hashCode.
            map.put(type, arrayType);
            map2.put(arrayType, type);
        }
        return new BuiltInCatalog.TypeMaps(enumMap, map, map2);
    }
}
