/*
 * Converts keys to and from their protobuf form. Serializing copies the key's type URL, value and
 * material type into the proto. Parsing reverses this and hands the result to the registry, or
 * keeps it raw when no parser is registered for the type URL.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeyProtoSerializer {
    public static byte[] serializeKey(Key keyFormat) throws GeneralSecurityException {
        KeySerialization serialization;
        // A raw key already holds its serialization, so it is written back as is rather than going
        // through the registry.
        if (keyFormat instanceof RawProtoKey) {
            serialization = ((RawProtoKey) keyFormat).serialization;
        } else {
            serialization = SerializationRegistry.instance.serializeKey(keyFormat);
        }
        KeyProto.Builder builder = KeyProto.newBuilder();
        builder.setTypeUrl(serialization.typeUrl);
        builder.setValue(serialization.value);
        builder.setKeyMaterialType(KeyMaterialTypes.toProto(serialization.materialType));
        return builder.build().toByteArray();
    }

    public static Key parseKey(byte[] bArr) {
        try {
            KeyProto keyProto;
            try {
                // keeps the IOException handler reachable for the compiler
                if (false) {
                    throw (IOException) null;
                }
                keyProto = KeyProto.parseFrom(bArr, ParseRegistry.empty());
            } catch (IOException e) {
                throw new GeneralSecurityException("Failed to parse proto", e);
            }
            SerializationRegistry registry = SerializationRegistry.instance;
            String typeUrl = keyProto.getTypeUrl();
            KeyMaterial.Type materialType = KeyMaterialTypes.fromProto(keyProto.getKeyMaterialType());
            KeySerialization serialization = KeySerialization.create(keyProto.getValue(), materialType, typeUrl);
            // Without a registered parser, the key is wrapped as raw, so serializeKey later writes
            // the same type URL, value and material type again.
            if (!registry.current.get().parsers.containsKey(serialization.typeUrl)) {
                return new RawProtoKey(serialization);
            }
            return registry.parseKey(serialization);
        } catch (Throwable thrown) {
            // Rethrows any throwable, including the checked GeneralSecurityException, even though
            // this method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
