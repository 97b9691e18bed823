/*
 * Function3 that dispatches on index. Index 0 renders the input cell content, and any other value
 * renders the damage step's title content. The arguments are cast to the scope, Composer and
 * Integer each target expects, so a mismatch fails with ClassCastException.
 */
package unnamed;

import dk.talromex.components.composables.text.ComposableSingletons$InputCellKt;
import dk.talromex.screens.rental_contract.universal.steps.damage.ComposableSingletons$RentalContractDamageActivityKt;

public final class InputCellDamageLambda implements Function3 {
    @Override
    public final Object invoke(Object c1, Object c2, Object c3) {
        switch(index) {
            case  0: return ComposableSingletons$InputCellKt.cellContent((CellRowScope) c1, (Composer) c2, (Integer) c3);
            default: return ComposableSingletons$RentalContractDamageActivityKt
                                    .whatHappenedTitleContent((ContractScope) c1, (Composer) c2, (Integer) c3);
        }
    }

    public final int index;

    public InputCellDamageLambda(int index) {
        this.index = index;
    }
}
