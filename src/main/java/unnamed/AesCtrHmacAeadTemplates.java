/*
 * Builds, once at class load, the static pieces used to register an AES-CTR-HMAC AEAD key type
 * with the AEAD primitive, its key factory and its FIPS compatibility level.
 */
package unnamed;

public final class AesCtrHmacAeadTemplates {
    public static final KeyFormatRegistry keyFormatRegistry;
    public static final RawKeyWrapper aesCtrHmacTemplate;
    public static final EmptyCallback parameterSerializer;
    public static final AesKeyFactory keyCreator;
    public static final FipsUtil.Compatibility boringCryptoAlgorithm;

    static {
        keyFormatRegistry = new KeyFormatRegistry(AesCtrHmacKeyData.class, AeadPrimitive.class, new AeadConstructor());
        // The key proto is tagged as symmetric material and parsed with AesCtrHmacKeyProto's
        // parser.
        aesCtrHmacTemplate = new RawKeyWrapper<>("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", AeadPrimitive.class, KeyDataProto.MaterialType.SYMMETRIC, AesCtrHmacKeyProto.parser());
        parameterSerializer = new EmptyCallback();
        keyCreator = new AesKeyFactory();
        boringCryptoAlgorithm = FipsUtil.Compatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    }
}
