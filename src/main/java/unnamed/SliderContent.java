/*
 * Restart lambda that re-runs the animation composable with the arguments captured at
 * construction. On invoke it takes the composer, refreshes the saved changed and default flags and
 * calls AnimationViews.animation again.
 */
package unnamed;

public final class SliderContent extends IndexedBase implements Function2 {
    public final AnimationComposition composition;
    public final Function0<Float> progress;
    public final Modifier modifier;
    public final SliderConfig config;
    public final int changed;
    public final int defaults;

    public SliderContent(AnimationComposition composition, Function0 progress, Modifier modifier, SliderConfig config, int changed, int defaults) {
        super(2);
        this.composition = composition;
        this.progress = progress;
        this.modifier = modifier;
        this.config = config;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 with changed | 1 makes the re-run execute its body instead of skipping,
        // since that bit is what the skip check passes on.
        int updatedChanged = ChangedFlagHelper.updateChangedFlags(changed | 1);
        // The defaults flags go through the same update but without the forced bit.
        int updatedDefaults = ChangedFlagHelper.updateChangedFlags(defaults);
        AnimationViews.animation(composition, progress, modifier, config, composer, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
