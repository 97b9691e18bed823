/*
 * Three-argument callback shared by two screens. Kind 0 renders the inbox bottom-sheet content
 * from a view model, screen contents and a tl8. Any other kind renders the delivery-range price
 * content from decimal symbols, a string and an hd5. The captured objects are cast according to
 * kind, so the creator must supply them in that kind's order. The call-time arguments are a u92,
 * the composer and an Integer of flags.
 */
package unnamed;

import dk.talromex.screens.main.InboxTabScreenContents;
import dk.talromex.screens.main.InboxTabViewKt;
import dk.talromex.screens.main.InboxTabViewModel;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceActivity;

import java.text.DecimalFormatSymbols;

public final class ScreenContentLambda implements xd5 {

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ScreenContentLambda(Object firstArg, Object secondArg,
                               Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                return InboxTabViewKt.inboxTabBottomSheetContent(
                        (InboxTabViewModel) this.firstArg,
                        (InboxTabScreenContents) this.secondArg,
                        (tl8) this.thirdArg,
                        (u92) arg0,
                        (dx2) arg1,
                        (Integer) arg2
                );
            }
            // Any kind other than 0 lands here.
            default: {
                return RentalAdEditDeliveryRangePriceActivity.deliveryRangePriceContent(
                        (DecimalFormatSymbols) this.firstArg,
                        (String) this.secondArg,
                        (hd5) this.thirdArg,
                        (u92) arg0,
                        (dx2) arg1,
                        (Integer) arg2
                );
            }
        }
    }
}
