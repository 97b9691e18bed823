package unnamed;

import java.io.IOException;

/**
 * Encodes a ProductIdOriginInfo as two named fields through an object encoder context. INSTANCE is
 * the shared encoder, and the two descriptors name the fields.
 */
public final class PrivacyContextEncoder implements ObjectEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldDescriptor PRIVACY_CONTEXT = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor PRODUCT_ID_ORIGIN = FieldDescriptor.of("productIdOrigin");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The object must be a ProductIdOriginInfo and the context an ObjectEncoderContext, or the
        // casts throw.
        ProductIdOriginInfo productIdOriginInfo = (ProductIdOriginInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Fields are added privacy context first, then product id origin. An IOException from
        // either add ends the encoding.
        objectEncoderContext.add(PRIVACY_CONTEXT, productIdOriginInfo.getPrivacyContext());
        objectEncoderContext.add(PRODUCT_ID_ORIGIN, productIdOriginInfo.getProductIdOrigin());
    }
}
