/*
 * Creates Android Magnifier instances for a view and wraps them in PlatformMagnifier. Its update
 * sets the zoom and shows the magnifier at a given position. Sizes and positions travel as two
 * float bit patterns packed into one long, with the high 32 bits first and the low 32 bits second.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements ViewInteractionFactory {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    public static final class PlatformMagnifier extends PlatformMagnifierBase {
        public PlatformMagnifier(Object magnifier) {
            super(magnifier);
        }

        @Override // unnamed.PlatformMagnifierBase
        public final void update(long j, long j2, float f) {
            Magnifier magnifier = (Magnifier) this.instance;
            if (!Float.isNaN(f)) {
                magnifier.setZoom(f);
            }
            // With both halves' sign bits masked off, a match with the unspecified marker means
            // only the source point is shown. Otherwise j2 supplies the magnifier's own x and y.
            if ((9223372034707292159L & j2) != 9205357640488583168L) {
                magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
            } else {
                magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            }
        }
    }

    @Override // unnamed.ViewInteractionFactory
    public final PlatformMagnifier createInteraction(View view, boolean z, long j, float f, float f2, boolean z2, Density density, float f3) {
        // When z is true, the platform's default Magnifier is used and every size, corner,
        // elevation, zoom and clipping argument is ignored.
        if (z) {
            return new PlatformMagnifier(new Magnifier(view));
        }
        long size = density.toSize(j);
        float cornerRadius = density.toPx(f);
        float elevation = density.toPx(f2);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // the size is skipped when it is the unspecified marker value
        if (size != 9205357640488583168L) {
            // The high half is the width and the low half the height, each rounded to an int.
            builder.setSize(MathUtils.roundToInt(Float.intBitsToFloat((int) (size >> 32))), MathUtils.roundToInt(Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        // A NaN corner radius, elevation or zoom leaves the builder's default in place.
        if (!Float.isNaN(cornerRadius)) {
            builder.setCornerRadius(cornerRadius);
        }
        if (!Float.isNaN(elevation)) {
            builder.setElevation(elevation);
        }
        if (!Float.isNaN(f3)) {
            builder.setInitialZoom(f3);
        }
        // Clipping is always set, unlike the other options, which are applied only when specified.
        builder.setClippingEnabled(z2);
        Magnifier magnifier = builder.build();
        return new PlatformMagnifier(magnifier);
    }
}
