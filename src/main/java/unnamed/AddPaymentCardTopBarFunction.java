/*
 * Passes screen contents and a top bar visibility, each cast from a two-argument call, to the
 * optics setter and returns what that setter gives back.
 */
package unnamed;

import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents;
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents__OpticsKt;
import dk.talromex.screens.web.TopBarVisibility;

public final class AddPaymentCardTopBarFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AddPaymentCardWebScreenContents__OpticsKt.setTopBarVisibility((AddPaymentCardWebScreenContents) obj, (TopBarVisibility) obj2);
    }
}
