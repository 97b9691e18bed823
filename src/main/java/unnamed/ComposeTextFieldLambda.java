/*
 * Stores every argument of a TextFieldContent.render call so the call can be run again later as a
 * two-argument function of a Composer and an Integer. Each invoke renders with the stored values
 * and recomputes the changed and default flag words from the captured ones. Nothing stored changes
 * between calls, so repeated invokes render the same inputs.
 */
package unnamed;

import java.util.List;

public final class ComposeTextFieldLambda implements Function2 {
    public final List items;
    public final List labels;
    public final long temperatureMax;
    public final ItemValue startValue;
    public final ItemValue endValue;
    public final boolean enabled;
    public final float fraction;
    public final Function1 onChange;
    /**
     * Bit flags captured from the original call. Each invoke passes them back through
     * updateChangedFlags instead of using them raw.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeTextFieldLambda(List items, List labels, long temperatureMax, ItemValue startValue, ItemValue endValue, boolean enabled, float fraction, Function1 onChange, int changedFlags, int defaultFlags) {
        this.items = items;
        this.labels = labels;
        this.temperatureMax = temperatureMax;
        this.startValue = startValue;
        this.endValue = endValue;
        this.enabled = enabled;
        this.fraction = fraction;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        List items = this.items;
        List labels = this.labels;
        long temperatureMax = this.temperatureMax;
        ItemValue startValue = this.startValue;
        ItemValue endValue = this.endValue;
        boolean enabled = this.enabled;
        float fraction = this.fraction;
        Function1 onChange = this.onChange;
        // OR-ing in 1 sets the lowest bit of the captured changed flags before updateChangedFlags
        // adjusts them. The default flags go through the same helper without that bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        TextFieldContent.render(items, labels, temperatureMax, startValue, endValue, enabled, fraction, onChange, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
