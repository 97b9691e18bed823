/*
 * Acts as a three-argument composable callback that is picked by kind, forwarding scope, composer
 * and change flags with casts. The two stored objects play different roles in each case.
 */
package unnamed;

import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents;

import java.util.List;

public final class RentalCallbackAdapter implements Function3 {
   public final int kind;
   public final Object screen;
   public final Object owner;

   public RentalCallbackAdapter(int kind, Object screen, Object owner) {
      this.kind = kind;
      this.screen = screen;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch (this.kind) {
         // Kind 0 treats screen as the damage activity and owner as its List, with a
         // ContractScope.
         case 0:
            return RentalAdDamageActivity.damageListContent(
               (RentalAdDamageActivity) this.screen,
               (List) this.owner,
               (ContractScope) scope,
               (Composer) composer,
               (Integer) changed
            );
         default:
            // Other kinds treat screen as the extra-costs screen contents and owner as its
            // activity, with a RowScope.
            return RentalContractManualExtraCostsActivity.extraCostsRowContent(
               (RentalContractManualExtraCostsScreenContents) this.screen,
               (RentalContractManualExtraCostsActivity) this.owner,
               (RowScope) scope,
               (Composer) composer,
               (Integer) changed
            );
      }
   }
}
