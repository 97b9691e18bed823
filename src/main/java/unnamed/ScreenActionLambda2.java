/*
 * No-argument action that runs one of six screen actions, chosen by the kind fixed at
 * construction, and casts the stored target to the type that action expects.
 */
package unnamed;

import android.content.Context;

import dk.talromex.components.composables.SectionTitleKt;
import dk.talromex.screens.datetimes.DateAndTimePickerActivity;
import dk.talromex.screens.howitworks.HowItWorksActivity;
import dk.talromex.screens.internal.components.CellExamplesViewKt;
import dk.talromex.screens.splash.SplashActivity;

import java.util.List;

public final class ScreenActionLambda2 implements Lambda0 {
    public final int kind;
    public final Object target;

    public ScreenActionLambda2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 to 4 each map to one action, and any other value, negative ones included, opens
        // network settings on a SplashActivity target; a target of the wrong type fails at its
        // cast.
        switch (i) {
            case 0:
                return CellExamplesViewKt.onCardButtonClicked((Lambda1) obj);
            case 1:
                // Kind 1 returns the empty result rather than anything from invalidateNode.
                NodeUpdates.invalidateNode((UiNode) obj);
                return EmptyResult.INSTANCE;
            case 2:
                return DateAndTimePickerActivity.finishWithResult((DateAndTimePickerActivity) obj);
            case 3:
                return HowItWorksActivity.showSteps((List) obj);
            case 4:
                return SectionTitleKt.onTitleClicked((Context) obj);
            default:
                return SplashActivity.openNetworkSettings((SplashActivity) obj);
        }
    }
}
