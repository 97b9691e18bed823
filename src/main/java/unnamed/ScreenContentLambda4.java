/*
 * Composition lambda that renders one of six screens, picked by kind, from a receiver, an argument
 * and a changed mask captured at creation. Kinds 0 and 2 to 4 delegate to static render helpers on
 * the camera, damage, keyless-status and condition-photo activities, passing the raw mask and the
 * Integer through. Kind 1 draws ProfileDetails itself. Each branch casts receiver and argument, so
 * their types must fit the kind.
 */
package unnamed;

import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.camera.CameraActivity;
import dk.talromex.screens.camera.CameraScreenContents;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity;
import dk.talromex.screens.stream.StreamActivity;
import dk.talromex.screens.stream.StreamScreenContents;

public final class ScreenContentLambda4 implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final int changed;

    /**
     * The mask comes first and the kind second: new ScreenContentLambda4(0, 1, profile, content)
     * builds kind 1 with mask 0.
     */
    public ScreenContentLambda4(int i, int i2, Object cls, Object cls2) {
        this.kind = i2;
        this.receiver = cls;
        this.argument = cls2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = this.kind;
        int i = this.changed;
        Object any = this.argument;
        Object cls = this.receiver;
        switch (intValue) {
            case 0:
                return CameraActivity.renderContent((CameraActivity) cls, (CameraScreenContents) any, i, (Composer) obj, (Integer) obj2);
            case 1:
                ProfileDetailsValue profile = (ProfileDetailsValue) cls;
                ComposableLambda content = (ComposableLambda) any;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this branch adjusts the mask itself, calling updateChangedFlags(changed |
                // 1); a mask of 2 becomes updateChangedFlags(3).
                ComposeScreensKt.ProfileDetails(profile, content, composer, ChangedFlagHelper.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                return RentalAdDamageActivity.renderScreen((RentalAdDamageActivity) cls, (ScreenScope) any, i, (Composer) obj, (Integer) obj2);
            case 3:
                return RentalAdKeylessStatusActivity.renderScreen((RentalAdKeylessStatusActivity) cls, (ScreenScope) any, i, (Composer) obj, (Integer) obj2);
            case 4:
                return RentalContractConditionPhotoFlowActivity.renderScreen((RentalContractConditionPhotoFlowActivity) cls, (ScreenScope) any, i, (Composer) obj, (Integer) obj2);
            // Any kind outside 0 to 4 renders the stream bottom sheet.
            default:
                return StreamActivity.renderBottomSheet((StreamActivity) cls, (StreamScreenContents.BottomSheetContent) any, i, (Composer) obj, (Integer) obj2);
        }
    }
}
