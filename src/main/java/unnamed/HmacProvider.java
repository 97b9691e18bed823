/*
 * Provides helpers that build an IllegalArgumentException message by appending values and throw
 * it, plus two factory methods. One returns a ScheduledExecutorService from ExecutorsRegistrar.
 * The other wraps HMAC key parameters in an HmacMac, returning null when the BoringCrypto
 * compatibility check fails.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class HmacProvider implements ComponentFactory, PrimitiveRegistry.PrimitiveFactory {
    public static void throwConcatenated(String prefix, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The message is the builder's existing text followed by a slash, the first value, a space and
     * the second value.
     */
    public static void throwSlashSeparated(StringBuilder sb, Object first, Object second) {
        sb.append('/');
        sb.append(first);
        sb.append(' ');
        sb.append(second);
        String message = sb.toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // The cast throws ClassCastException if the stored value is not a
        // ScheduledExecutorService.
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    @Override
    public Object createHmac(KeyParams keyParams) {
        // keyParams must be an HmacKeyParams, otherwise the cast throws ClassCastException.
        HmacKeyParams paramsKey = (HmacKeyParams) keyParams;
        HmacMac primitive = new HmacMac(paramsKey);
        if (((FipsUtil.BoringCryptoFlags) null).ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            return primitive;
        }
        Logger.e("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        return null;
    }
}
