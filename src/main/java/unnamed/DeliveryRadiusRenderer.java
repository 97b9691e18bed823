/*
 * Function3 bound to one delivery-radius edit activity and one feedback section. invoke casts its
 * arguments to a screen scope, a Composer and an int, then passes them together with both bound
 * values to the activity's static feedbackSectionContent and returns its result.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity;

public final class DeliveryRadiusRenderer implements Function3 {
    public final RentalAdEditDeliveryRadiusActivity activity;
    public final RentalAdEditDeliveryRadius.FeedbackSection section;

    public DeliveryRadiusRenderer(RentalAdEditDeliveryRadius.FeedbackSection feedbackSection, RentalAdEditDeliveryRadiusActivity activity) {
        this.activity = activity;
        this.section = feedbackSection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScreenScope2 it = (ScreenScope2) obj;
        Composer composer = (Composer) obj2;
        // The Integer argument is unboxed here, so a null third argument throws
        // NullPointerException.
        int changed = (Integer) obj3;
        return RentalAdEditDeliveryRadiusActivity.feedbackSectionContent(activity, section, it, composer, changed);
    }
}
