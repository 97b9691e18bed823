/*
 * Singleton encoder that writes a NetworkInfo's network type and mobile subtype into an encoder
 * context under networkType and mobileSubtype.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements EncoderInterface {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldKey MOBILE_SUBTYPE_KEY = FieldKey.of("mobileSubtype");
    public static final FieldKey NETWORK_TYPE_KEY = FieldKey.of("networkType");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkInfo info = (NetworkInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The network type is written before the mobile subtype. An IOException from the context
        // propagates to the caller.
        context.add(NETWORK_TYPE_KEY, info.getNetworkType());
        context.add(MOBILE_SUBTYPE_KEY, info.getMobileSubtype());
    }
}
