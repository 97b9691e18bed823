/*
 * Runs one of two no-argument actions on a stored object, chosen by index. Index 0 refreshes
 * features on an InternalFeaturesActivity, and any other index clears the actions list held in a
 * StateValue, so the head must match the cast that its branch uses.
 */
package unnamed;

import dk.talromex.composables.rows.MapRowViewKt;
import dk.talromex.screens.internal.InternalFeaturesActivity;

public final class ScreenSupplier4 implements NullaryFunction {
    public final int index;
    public final Object head;

    public ScreenSupplier4(int i, Object obj) {
        this.index = i;
        this.head = obj;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object head = this.head;
        switch (index) {
            case 0:
                return InternalFeaturesActivity.refreshFeatures((InternalFeaturesActivity) head);
            default:
                return MapRowViewKt.clearActionsList((StateValue) head);
        }
    }
}
