/*
 * Holds two shared instances, a token and shape and size constants, along with small unrelated
 * helpers. ToggleSurface is a restartable composable that works out dirty flags for its two
 * parameters and then renders or skips. The helpers copy chars, average visible item sizes plus
 * spacing, read screen density and scale a length.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ContentPlaceholders implements DensityProvider, ScaledValueConverter {
    public static final ContentPlaceholders Small = new ContentPlaceholders();
    public static final ContentPlaceholders Large = new ContentPlaceholders();
    public static final Object TOKEN = new Object();
    public static final CornerShapeKey cornerShape;
    public static final float SMALL_DIMENSION;
    public static final float LARGE_DIMENSION;
    static {
        cornerShape = CornerShapeKey.CornerFull;
        SMALL_DIMENSION = 8.0F;
        LARGE_DIMENSION = 24.0F;
    }

    public static final void ToggleSurface(boolean ready, Function0 onDispose, Composer $composer, int $changed) {
        ComposerInstance composer = $composer.startRestartable(-1339183247);
        int dirty;
        // If neither bit of mask 6 is set, ready is compared through the composer, recording 4
        // when it changed or 2 when it did not.
        if (($changed & 6) == 0) {
            dirty = (composer.hasChanged(ready) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Same scheme for onDispose in mask 0x30: 32 when the instance changed, 16 otherwise.
        if (($changed & 0x30) == 0) {
            dirty |= composer.hasInstanceChanged(onDispose) ? 32 : 16;
        }
        // Rendering is skipped only when dirty & 0x13 equals 18, meaning both parameters are
        // marked unchanged and bit 1 is clear; dirty 18 skips, dirty 20 renders.
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            ToggleSurfaceContent.render(ready, onDispose, composer, dirty & 0x7e);
        } else {
            composer.skipToEnd();
        }
        // When a scope exists, it gets a block that reruns with the original $changed.
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.block = new ToggleRestart(ready, onDispose, $changed);
        }
    }

    public static final void copyChars(CharSequence chars, char[] dst, int dstOffset, int start, int end) {
        // Wrapped sequences are unwrapped recursively and copied from their source using the same
        // offsets.
        if (chars instanceof WrappedCharSequence) {
            copyChars(((WrappedCharSequence) chars).source, dst, dstOffset, start, end);
        } else {
            // The header advances dstOffset and the body advances index, so end - start chars are
            // copied; nothing is copied when start >= end.
            for(int index = start; index < end; ++dstOffset) {
                dst[dstOffset] = chars.charAt(index);
                ++index;
            }

        }
    }


    public static final int averageChunkSize(ItemLayoutInfo layoutInfo) {
        List<ItemInfo> items = layoutInfo.getVisibleItems();
        // An empty visible list returns 0, which avoids dividing by zero.
        if (items.isEmpty()) {
            return 0;
        } else {
            int result = 0;
            int count = items.size();

            for(int i = 0; i < count; ++i) {
                result += items.get(i).getSize();
            }

            // Integer division truncates: sizes 10, 11 and 12 average to 11, while 10 and 11
            // average to 10; spacing is then added.
            int average = result / items.size();
            return layoutInfo.getSpacing() + average;
        }
    }

    @Override
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Object scale(LengthValue length, float f) {
        return LengthValues.magnitude(length) * f;
    }

}
