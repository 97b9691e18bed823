/*
 * Two-argument callback that forwards to one of four screen recomposition helpers chosen by
 * caseIndex. Each helper gets the stored receiver and argument, the stored changedFlags, and the
 * call's own two arguments cast to ActionContext and Integer.
 */
package unnamed;

import dk.talromex.backend.model.domain.payment.AccountPaymentCards;
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenContents;
import dk.talromex.screens.payment_cards.PaymentCardsActivityKt;
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogActivity;
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorActivity;

public final class SwitchBlockLambda implements BinaryOperation {
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;
    /**
     * Fixed when the lambda is built and passed unchanged to every call.
     */
    public final int changedFlags;

    /**
     * The constructor takes changedFlags first and caseIndex second, unlike the field order.
     */
    public SwitchBlockLambda(int changedFlags, int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every index other than 0, 1 and 2 falls to the default branch, so an unknown index
        // recomposes the last screen with whatever receiver and argument were stored.
        switch (caseIndex) {
            case 0: {
                return NotificationPreferencesActivity.recomposeContents((NotificationPreferencesActivity) this.receiver, (NotificationPreferencesScreenContents) this.argument, changedFlags, (ActionContext) obj, (Integer) obj2);
            }
            case 1: {
                // In this case the stored argument is an Action2 rather than a screen contents
                // object.
                return PaymentCardsActivityKt.recomposeInviteFriendElement((AccountPaymentCards.Section.Element.InviteFriend) this.receiver, (Action2) this.argument, changedFlags, (ActionContext) obj, (Integer) obj2);
            }
            case 2: {
                return RentalAdActivityLogActivity.recomposeTitle((RentalAdActivityLogActivity) this.receiver, (RentalAdActivityLog.Section.Element.Title) this.argument, changedFlags, (ActionContext) obj, (Integer) obj2);
            }
            default: {
                return RentalContractCheckCarInteriorActivity.recomposeScreen((RentalContractCheckCarInteriorActivity) this.receiver, (ScreenScope) this.argument, changedFlags, (ActionContext) obj, (Integer) obj2);
            }
        }
    }
}
