/*
 * Serializes HMAC key parameters into a key-format message paired with an output prefix type and
 * the HMAC key type URL.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class HmacKeyFactory implements KeyManager.KeyFactory {
    /**
     * Builds the message from the prefix, the three objects and the final int appended as a single
     * char, then always throws.
     */
    public static void throwIllegalState(String prefix, Object first, Object second, Object third, int last) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char) last).toString();
        throw new IllegalStateException(message.toString());
    }

    public ParametersSerialization serialize(KeyParameters keyParameters) throws GeneralSecurityException {
        // Only HmacKeyParameters are accepted; any other KeyParameters throws ClassCastException.
        HmacKeyParameters parameters = (HmacKeyParameters) keyParameters;
        TemplateProto.PrefixType prefixType = HmacProtoSerialization.toOutputPrefix(parameters.variant);
        GeneratedMessage.Builder builder = HmacKeyFormatProto.newBuilder();
        HmacParamsProto params = HmacProtoSerialization.toProtoParams(parameters);
        // copyOnWrite is called before each setter so the builder mutates its own instance rather
        // than a shared one.
        builder.copyOnWrite();
        HmacKeyFormatProto.setParams((HmacKeyFormatProto) builder.instance, params);
        int keySize = parameters.keySize;
        builder.copyOnWrite();
        HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) builder.instance, keySize);
        return ParametersSerialization.create(((HmacKeyFormatProto) builder.build()).toByteString(), prefixType, "type.googleapis.com/google.crypto.tink.HmacKey");
    }
}
