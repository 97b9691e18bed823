/*
 * Turns AEAD keys into primitives and reads the object identifier out of proto key serializations.
 * createPrimitive first probes for a JCE cipher: if that throws, it builds a FallbackAead, and
 * otherwise a JceAead tied to the cipher's provider. Both get the bytes from copyBytes and the
 * output prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherKeyFactory implements PrimitiveConstructor.Creator, SerializationRegistry.Extractor {
    /**
     * The message is the given text followed directly by the value.
     */
    public static void throwIllegalArgument(final String message, final Object value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    @Override
    public KeyHandle getPrimitive(final SerializedKey serialization) {
        return ((ProtoKeySerialization)serialization).objectIdentifier;
    }

    @Override
    public Object createPrimitive(final Key key) throws GeneralSecurityException {
        final AeadKey aeadKey = (AeadKey)key;
        try {
            JceAead.cipherInstance();
        }
        catch (final GeneralSecurityException ex) {
            // no usable JCE cipher: use the fallback implementation
            return new FallbackAead(aeadKey.keyMaterial.bytes.copyBytes(), aeadKey.outputPrefix.toByteArray());
        }
        // A second instance is requested here; the earlier call only tested availability.
        final Cipher cipher = JceAead.cipherInstance();
        return new JceAead(aeadKey.keyMaterial.bytes.copyBytes(), aeadKey.outputPrefix.toByteArray(), cipher.getProvider());
    }
}
