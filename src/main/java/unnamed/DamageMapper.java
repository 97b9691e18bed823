/*
 * One-argument function whose behaviour is picked by an index given at construction. Index 0 maps
 * a rental damage to its key, and every other index reads a value from unlock screen contents.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdDamages;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenContents__OpticsKt;

public final class DamageMapper implements OneArgFunction {
    public final int index;

    public DamageMapper(int i) {
        index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index other than 0, negative ones included, takes the default branch, so index 1 and
        // index 7 behave alike.
        switch (this.index) {
            case 0:
                return RentalAdDamageReviewActivity.damageKey((RentalAdDamages.Damage) obj);
            default:
                return RentalContractUnlockGsmScreenContents__OpticsKt.lensGet((RentalContractUnlockGsmScreenContents) obj);
        }
    }
}
