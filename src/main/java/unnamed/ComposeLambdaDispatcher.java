/*
 * Routes a two-argument composable call to one of three content functions chosen by kind, passing
 * the stored payload with the Composer and Integer arguments.
 */
package unnamed;

import android.content.Context;

import dk.talromex.backend.model.domain.actions.Action;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait;
import dk.talromex.composables.ActionsListDropdownMenuKt;
import dk.talromex.composables.atoms.RatingSelectableAtomViewKt;
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitActivity;

public final class ComposeLambdaDispatcher implements Function2 {
  public final int kind;
  public final Object payload;

  public ComposeLambdaDispatcher(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object v, Object v1) {
    // Only 0 and 1 have their own cases; 2 and any other value, negative included, reach the
    // confirmation dialog. The payload must match the type its case casts to, or a
    // ClassCastException is thrown.
    switch (this.kind) {
      case 0:
        return ActionsListDropdownMenuKt.actionsListItem((Action.UIAction.ActionsList.ListAction) this.payload, (Composer) v, (Integer) v1);
      case 1:
        return RatingSelectableAtomViewKt.ratingSelectableContent((Context) this.payload, (Composer) v, (Integer) v1);
      default:
        return RentalContractWaitActivity.confirmationDialogContent((RentalContractWait.ConfirmationDialog) this.payload, (Composer) v, (Integer) v1);
    }
  }
}
