/*
 * Groups unrelated static helpers: two composable lambdas, three Modifier builders that each
 * append one handler element, a reader for the current window insets, and decimal parsers for
 * unsigned 32-bit and 64-bit values. Both parsers return null instead of throwing for empty input,
 * a sign other than a leading plus, a non-digit, or a value past the type's maximum.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class UnsignedNumbers {
    public static final ComposableLambdaImpl CALLBACK_ENTER = new ComposableLambdaImpl(636288403, false, new EnterContentLambda());
    public static final ComposableLambdaImpl CALLBACK_EXIT = new ComposableLambdaImpl(-1357803046, false, new ExitContentLambda());

    public static final Modifier withHandler(Modifier modifier, Function1 handler) {
        // then keeps the existing chain and appends the new element after it.
        return modifier.then(new HandlerElement(handler));
    }

    public static final Modifier withEventHandler(Modifier modifier, Function1 handler) {
        return modifier.then(new EventHandlerElement(handler));
    }

    public static final Modifier withPreviewHandler(Modifier modifier, Function1 handler) {
        return modifier.then(new PreviewHandlerElement(handler));
    }

    /**
     * Pairs the primary and secondary insets of the holder that
     * WindowInsetsHolder.Companion.current gives for this composer into one MaxIntrinsics.
     */
    public static final MaxIntrinsics getWindowInsets(Composer composer) {
        WeakHashMap<View, WindowInsetsHolder> viewMap = WindowInsetsHolder.viewMap;
        InsetsValue primaryInsets = WindowInsetsHolder.Companion.current(composer).primaryInsets;
        WeakHashMap<View, WindowInsetsHolder> viewMap2 = WindowInsetsHolder.viewMap;
        InsetsValue secondaryInsets = WindowInsetsHolder.Companion.current(composer).secondaryInsets;
        return new MaxIntrinsics(primaryInsets, secondaryInsets);
    }

    public static final UnsignedInt parseUInt(String str) {
        StringUtils2.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char charAt = str.charAt(0);
            int index;
            // Every character below '0', including '-' and '+', is treated as a sign. Only a
            // leading '+' followed by at least one more character is skipped, so "-5" and "+" give
            // null.
            if (charAt < '0') {
                index = 1;
                if (length == 1 || charAt != '+') {
                    return null;
                }
            } else {
                index = 0;
            }
            // The first limit is below the real bound. Once result passes it, the real bound is
            // computed: 429496729, the unsigned maximum 4294967295 divided by 10. Passing that
            // bound means the next multiply would overflow.
            int limit = 119304647;
            while (index < length) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (Integer.compareUnsigned(result, limit) > 0) {
                    if (limit == 119304647) {
                        limit = Integer.divideUnsigned(-1, 10);
                        if (Integer.compareUnsigned(result, limit) > 0) {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }
                int product = result * 10;
                result = digit + product;
                // Catches wrap-around on the last digit. For "4294967296", product is 4294967290,
                // and adding 6 wraps to 0, which compares below product.
                if (Integer.compareUnsigned(result, product) < 0) {
                    return null;
                }
                index++;
            }
            return new UnsignedInt(result);
        }
        return null;
    }

    public static final UnsignedLong parseULong(String str) {
        str.getClass();
        StringUtils2.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int index = 0;
            char charAt = str.charAt(0);
            if (charAt < '0') {
                index = 1;
                if (length == 1 || charAt != '+') {
                    return null;
                }
            }
            long result = 0L;
            long limit = 512409557603043100L;
            while (index < length) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // Uses the same two-stage guard as parseUInt, with the real bound computed as
                // 18446744073709551615 divided by 10, which is 1844674407370955161.
                if (Long.compareUnsigned(result, limit) > 0) {
                    if (limit == 512409557603043100L) {
                        limit = Long.divideUnsigned(-1L, 10L);
                        if (Long.compareUnsigned(result, limit) > 0) {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }
                long product = result * 10L;
                result = ((long) digit & 4294967295L) + product;
                if (Long.compareUnsigned(result, product) < 0) {
                    return null;
                }
                index++;
            }
            return new UnsignedLong(result);
        }
        return null;
    }
}
