/*
 * Collects unrelated static helpers. These build a TextMeasurer from a Context's density and font
 * scale, convert packed or float bounds to IntRect, and wrap factories and offsets into Modifiers.
 * Instances carry only the variant number that toString reads.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class SharingStartedFactory {
    public final int variant;

    public SharingStartedFactory(int variant) {
        this.variant = variant;
    }

    public static final TextMeasurer createTextMeasurer(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        ScaleConverter converter;
        // without a converter for this scale a linear one is used
        return new TextMeasurer(
            context.getResources().getDisplayMetrics().density,
            configuration.fontScale,
            (converter = TypefaceLoaders.forScale(configuration.fontScale)) == null
                ? new LinearScaleConverter(configuration.fontScale)
                : converter
        );
    }

    /**
     * Each long packs two ints with the first in the high 32 bits. The first long is the corner,
     * and the second holds width and height added to that corner. Example: corner (10, 20) with
     * size (5, 6) gives IntRect(10, 20, 15, 26).
     */
    public static final IntRect toIntRect(long parameter0, long parameter1) {
        int left = (int)(parameter0 >> 32);
        int top = (int)(parameter0 & 0xffffffffL);
        int right = left + (int)(parameter1 >> 32);
        int bottom = top + (int)(parameter1 & 0xffffffffL);
        return new IntRect(left, top, right, bottom);
    }

    /**
     * Each edge is rounded on its own with Math.round, so 1.5 becomes 2 and -1.5 becomes -1.
     */
    public static final IntRect roundToIntRect(Rect bounds) {
        return new IntRect(
            Math.round(bounds.left),
            Math.round(bounds.top),
            Math.round(bounds.right),
            Math.round(bounds.bottom)
        );
    }

    public static SnapshotSource emptySource() {
        return new SnapshotSource(null);
    }

    public static final Modifier createStateFlow(Function1 factory) {
        // The same factory is passed both to the modifier and to a ProducerSource with id 0.
        return new StateFlowModifier(factory, new ProducerSource(0, factory));
    }

    public static final Modifier offsetFlow(Modifier modifier, float offsetX, float offsetY) {
        return modifier.then(new OffsetModifierElement(offsetX, offsetY, new OffsetProvider(offsetX, offsetY)));
    }

    @Override
    public String toString() {
        // Only variant 4 has its own text; every other variant falls back to Object's default
        // toString.
        switch (this.variant) {
            case 4:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
