/*
 * Keyboard action callback that ignores its scope and clears focus through the captured
 * FocusManager whenever the action fires.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class RentalContractManualExtraCostsActivityCostInputFieldClosure1x2(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(
        keyboardActionScope: KeyboardActionScope,
    ) {
        focusManager.clearFocus()
    }
}
