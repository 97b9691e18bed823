package unnamed;

public final class ProviderResolver implements Function1 {

    // Falls back to an interface serializer when no serializer is found for an interface type.
    @Override
    public final Object invoke(final Object t) {
        // A direct serializer wins; the interface fallback is used only when none is found.
        ValueSerializer serializer = SerializerLookup.findSerializer((ClassReference) t);

        if (serializer != null) {
            return serializer;
        }

        if (ClassMapping.toJavaClass((ClassReference) t).isInterface()) {
            return new InterfaceSerializer<>((ClassReference) t);
        }

        // Null tells the caller that no serializer exists for a non-interface class.
        return null;
    }
}
