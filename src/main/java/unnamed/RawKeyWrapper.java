/*
 * Key handler for one key type name and primitive class that works with raw, unprefixed keys
 * through the global registries. getPrimitive wraps serialized key bytes as a RAW-prefixed
 * SerializedKey of the configured material type and parses it with the registry's serializers. It
 * then asks PrimitiveRegistry for a primitive of the requested class. newKeyData parses serialized
 * parameters, generates a key from them, serializes it, and copies its type URL, value and
 * material type into a KeyDataProto.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class RawKeyWrapper<P> implements KeyHandler<P> {
    public final MessageParser<? extends ProtoMessage> keysetProvider;
    public final String name;
    public final Class<P> primitiveClass;
    public final KeyDataProto.MaterialType variant;

    public RawKeyWrapper(String name, Class<P> primitiveClass, KeyDataProto.MaterialType variant, MessageParser<? extends ProtoMessage> keysetProvider) {
        this.keysetProvider = keysetProvider;
        this.name = name;
        this.primitiveClass = primitiveClass;
        this.variant = variant;
    }

    @Override
    public final Class<P> getPrimitiveClass() {
        return this.primitiveClass;
    }

    @Override
    public final String getKeyType() {
        return this.name;
    }

    @Override
    public final P getPrimitive(ByteSequence serializedKey) throws GeneralSecurityException {
        // The proto material type is converted to the serialization enum; the null ID requirement
        // passed below matches the RAW prefix, which carries no key ID.
        SerializedKey.MaterialType materialType = TypeConversions.toMaterialType(this.variant);
        SerializedKey.PrefixKind prefixKind = TypeConversions.toPrefixKind(PrefixTypeProto.RAW);
        SerializedKey keyMaterial = SerializedKey.create(this.name, serializedKey, materialType, prefixKind, null);
        KeyValue key = KeyRegistry.INSTANCE.serializers.get().parseKey(keyMaterial);
        return PrimitiveRegistry.INSTANCE.getPrimitive(key, this.primitiveClass);
    }

    @Override
    public final KeyDataProto newKeyData(ByteSequence serializedParameters) throws GeneralSecurityException {
        String name = this.name;
        // Parameters are parsed with the RAW prefix; a freshly generated key carries no ID
        // requirement.
        SerializedParameters parametersSerialization = SerializedParameters.create(serializedParameters, TypeConversions.toPrefixKind(PrefixTypeProto.RAW), name);
        KeyRegistry registry = KeyRegistry.INSTANCE;
        KeyFormat keyFormat = registry.parseParameters(parametersSerialization);
        KeyValue key = KeyCreator.INSTANCE.generate(keyFormat, null);
        SerializedKey keyMaterial = registry.serializers.get().serializeKey(key);
        MessageBuilder.Builder builder = KeyDataProto.newBuilder();
        String typeUrl = keyMaterial.typeUrl;
        // copyOnWrite precedes each setter so the builder's instance is writable before it is
        // modified.
        builder.copyOnWrite();
        KeyDataProto.setTypeUrl((KeyDataProto) builder.instance, typeUrl);
        ByteSequence value = keyMaterial.value;
        builder.copyOnWrite();
        KeyDataProto.setValue((KeyDataProto) builder.instance, value);
        // The material type is taken from the freshly serialized key rather than from this
        // handler's variant field.
        KeyDataProto.MaterialType materialType = TypeConversions.toProtoMaterialType(keyMaterial.materialType);
        builder.copyOnWrite();
        KeyDataProto.setMaterialType((KeyDataProto) builder.instance, materialType);
        return (KeyDataProto) builder.build();
    }
}
