/*
 * String resource lookup via the composition's context, plus a UTF-8 lead-byte test.
 */
package unnamed;

import android.content.Context;

public final class ResourceStrings {

    public static final String getString2(final ComposeLocalsReader composer, final int resId) {
        // The configuration value is read and discarded; only the context is used.
        composer.consumeProvider(LocalKeys.LOCAL_CONFIGURATION);
        final Context context = (Context) composer.consumeProvider(LocalKeys.LOCAL_CONTEXT);
        return context.getResources().getString(resId);
    }

    // False only for UTF-8 continuation bytes (0x80..0xBF)
    public static boolean isUtf8Start(final byte b) {
        // For example 0x41 and 0xC3 give true, 0xA9 gives false.
        return b > -65;
    }
}
