/*
 * Binds an activity, its screen contents and an index into a two-argument content function. Given
 * a Composer and an Integer, it forwards everything to one of two activities' content builders,
 * chosen by kind.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity;
import dk.talromex.screens.rental.search.RentalAdSearchFilterScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitActivity;
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenContents;

public final class ScreenActivityLambda implements Function2 {
    public final ScreenActivity activity;
    public final ScreenContents contents;
    public final int index;
    public final int kind;

    public ScreenActivityLambda(ScreenActivity screenActivity, ScreenContents screenContents, int i, int kind) {
        this.kind = kind;
        this.activity = screenActivity;
        this.contents = screenContents;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int index = this.index;
        ScreenContents contents = this.contents;
        ScreenActivity activity = this.activity;

        // Kind 0 calls the search-filter content, and any other kind falls through to the
        // wait-screen content. The stored activity and contents are cast to that screen's types,
        // so pairing a kind with the wrong objects throws ClassCastException.
        switch (kind) {
            case 0:
                return RentalAdSearchFilterActivity.filterContent((RentalAdSearchFilterActivity)activity, (RentalAdSearchFilterScreenContents)contents, index, (Composer)obj, (Integer)obj2);
        }
        return RentalContractWaitActivity.waitContent((RentalContractWaitActivity)activity, (RentalContractWaitScreenContents)contents, index, (Composer)obj, (Integer)obj2);
    }
}
