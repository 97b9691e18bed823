package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.ui.focus.FocusManager as f_2
import androidx.compose.foundation.text.KeyboardActionScope as w_2

// Clears the focus when the keyboard action is triggered.
internal class ClearFocusOnDone(private val focusManager: f_2) : (w_2) -> Unit {
    /**
     * The keyboard action scope is ignored, so every action that reaches this handler clears
     * focus.
     */
    override fun invoke(keyboardActionScope: w_2) {
        focusManager.clearFocus()
    }
}
