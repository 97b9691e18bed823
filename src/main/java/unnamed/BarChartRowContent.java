/*
 * Composable callback that passes its stored float, list, modifier and two ints, plus the composer
 * and an Integer, to BarChartRowViewKt.barChartYAxisGuidelines.
 */
package unnamed;

import dk.talromex.composables.rows.BarChartRowViewKt;

import java.util.List;

public final class BarChartRowContent implements Fn2 {
    public final float barWidth;
    public final List modifier;
    public final UiModifier max;
    public final int changedFlags;
    public final int barsColor;

    /**
     * Parameter order differs from field order: the float, two ints, modifier and list fill
     * barWidth, changedFlags, barsColor, max and modifier.
     */
    public BarChartRowContent(float f, int i, int i2, UiModifier uiModifier, List list) {
        this.barWidth = f;
        this.modifier = list;
        this.max = uiModifier;
        this.changedFlags = i;
        this.barsColor = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        return BarChartRowViewKt.barChartYAxisGuidelines(this.barWidth, this.modifier, this.max, this.changedFlags, this.barsColor, composer, intValue);
    }
}
