/*
 * Stateless singleton Function2 that looks up a TypeKey in a TypeMap's typeMap and returns the
 * result.
 */
package unnamed;

public final class TypeMapLookup implements Function2 {
    public static final TypeMapLookup INSTANCE = new TypeMapLookup();

    @Override
    public final Object invoke(Object receiver, Object key) {
        TypeMap map = (TypeMap) receiver;
        TypeKey typeKey = (TypeKey) key;
        return map.typeMap.get(typeKey);
    }
}
