package unnamed;

/**
 * Re-invokes ContentComponents.PlainSurface with the arguments captured at construction, acting as
 * a two-argument composable callback that receives a Composer and an Integer.
 */
public final class PlainSurfaceRecomposer implements Function2 {
    public final int $changed;
    public final se2 $content;
    public final DensityScope2 $elevation2;
    public final float $optimizationAnnotation;
    public final Marker5 $optimizationHintPath;
    public final ke8 $optimizationSmartBlur;
    public final long $primary;
    public final long $secondary;

    public PlainSurfaceRecomposer(Marker5 marker5, ke8 modifier, float f, DensityScope2 densityScope2, long j, long j2, se2 content, int i) {
        this.$optimizationHintPath = marker5;
        this.$optimizationSmartBlur = modifier;
        this.$optimizationAnnotation = f;
        this.$elevation2 = densityScope2;
        this.$primary = j;
        this.$secondary = j2;
        this.$content = content;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked. Bit 0 is set on the captured flags
        // before updateChangedFlags, so a $changed of 6 goes in as 7.
        int m = ChangedFlagHelper.updateChangedFlags(this.$changed | 1);
        ContentComponents.PlainSurface(this.$optimizationHintPath, this.$optimizationSmartBlur, this.$optimizationAnnotation, this.$elevation2, this.$primary, this.$secondary, this.$content, composer, m);
        return Unit.INSTANCE;
    }
}
