/*
 * Function object that re-runs the render of an animation with the composition, modifier, playing
 * state, iteration count and bucket captured at construction, taking a Composer and an int when
 * invoked.
 */
package unnamed;

public final class ComposableRecomposer extends IndexedBase implements Function2 {

    public final AnimationComposition composition;

    public final Modifier modifier;

    public final boolean isPlaying;

    public final int iterations;

    public final TypedValueBuckets bucket;

    public final int changed;

    public final int changed2;

    public ComposableRecomposer(
            AnimationComposition composition,
            Modifier modifier,
            boolean isPlaying,
            int iterations,
            TypedValueBuckets bucket,
            int changed,
            int changed2
    ) {
        // Passes 2 to the base, matching the two arguments invoke takes.
        super(2);
        this.composition = composition;
        this.modifier = modifier;
        this.isPlaying = isPlaying;
        this.iterations = iterations;
        this.bucket = bucket;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The lowest bit of the stored flags is forced on before the update, so changed 6 becomes
        // 7; the second flag word is passed as is.
        int updatedChanged = ChangedFlagHelper.updateChangedFlags(this.changed | 1);
        int updatedChanged2 = ChangedFlagHelper.updateChangedFlags(this.changed2);
        LottieAnimationViewKt.render(this.composition, this.modifier, this.isPlaying, this.iterations, this.bucket, composer, updatedChanged, updatedChanged2);
        return Unit.INSTANCE;
    }
}
