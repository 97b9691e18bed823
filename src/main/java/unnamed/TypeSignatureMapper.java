/*
 * Finds a serializer for a type described by a ListingSource. It collects the type arguments,
 * tries the caches, and on a miss builds a serializer from built-in, parameterized, contextual or
 * interface fallbacks. When isEnabled is true it uses the nullable caches and wraps a newly built
 * serializer with NullableSerializers.wrap. A null result means no serializer was found.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeSignatureMapper {
    public static final ValueSerializer<Object> mapType(BaseRegistry registry, ListingSource listingSource, boolean z) {
        ClassToken typeClass = TypeUtils.classOf(listingSource);
        boolean isEnabled = listingSource.isEnabled();
        Iterable items = listingSource.getItems();
        ArrayList arrayList = new ArrayList(CollectionFactory.sizeOrDefault(items, 10));
        for (TypeArgument item : (Iterable<TypeArgument>) items) {
            ListingSource argumentType = item.type;
            if (argumentType != null) {
                arrayList.add(argumentType);
            } else {
                // A type argument without a type stops the lookup, and if fail returns, the method
                // returns null.
                ErrorReporter.fail("Star projections in type arguments are not allowed, but had ", argumentType);
                return null;
            }
        }
        ValueSerializer serializer = null;
        if (arrayList.isEmpty()) {
            // Interfaces that have a contextual serializer bypass the cache.
            if (!JvmClasses.toJavaClass(typeClass).isInterface() || registry.getContextual(typeClass, EmptyList.INSTANCE) == null) {
                if (isEnabled) {
                    serializer = SerializerCaches.nullable.get(typeClass);
                } else {
                    serializer = SerializerCaches.plain.get(typeClass);
                    if (serializer == null) {
                        serializer = null;
                    }
                }
            }
        } else if (!registry.bypassCache()) {
            if (isEnabled) {
                Object cached = SerializerCaches.nullableParameterized.getWithArgs(typeClass, arrayList);
                // A cached Failure counts as a miss, so the serializer is rebuilt below instead of
                // the failure being returned.
                if (!(cached instanceof Outcome.Failure)) {
                    serializer = (ValueSerializer) cached;
                }
            } else {
                Object cached = SerializerCaches.parameterized.getWithArgs(typeClass, arrayList);
                if (!(cached instanceof Outcome.Failure)) {
                    serializer = (ValueSerializer) cached;
                }
            }
        }
        // A cache hit is returned as stored and skips the nullable wrapping at the end.
        if (serializer != null) {
            return serializer;
        }
        ValueSerializer resolved;
        if (arrayList.isEmpty()) {
            // Without type arguments the order is built-in, then contextual, then an
            // InterfaceSerializer for interfaces; for example, a non-interface class that has
            // neither of the first two yields null.
            resolved = SerializerLookup.builtIn(typeClass);
            if (resolved == null) {
                ValueSerializer contextual = registry.getContextual(typeClass, EmptyList.INSTANCE);
                if (contextual != null) {
                    resolved = contextual;
                } else if (JvmClasses.toJavaClass(typeClass).isInterface()) {
                    resolved = new InterfaceSerializer<>(typeClass);
                }
            }
        } else {
            // If argumentSerializers returns null, the whole lookup returns null before the class
            // itself is tried.
            ArrayList argumentSerializers = SerializerLookup.argumentSerializers(registry, arrayList, z);
            if (argumentSerializers == null) {
                return null;
            }
            resolved = SerializerLookup.parameterized(typeClass, argumentSerializers, new SwitchLambda(4, arrayList));
            if (resolved == null) {
                // Contextual lookup here is keyed by the class and the resolved argument
                // serializers, not by the raw type arguments.
                ValueSerializer contextual = registry.getContextual(typeClass, argumentSerializers);
                if (contextual != null) {
                    resolved = contextual;
                } else if (JvmClasses.toJavaClass(typeClass).isInterface()) {
                    resolved = new InterfaceSerializer<>(typeClass);
                }
            }
        }
        if (resolved == null) {
            return null;
        }
        // For example, with isEnabled true, a built-in serializer found for a class without
        // arguments comes back wrapped; with it false, the same serializer comes back bare.
        if (!isEnabled) {
            return resolved;
        }
        return NullableSerializers.wrap(resolved);
    }
}
