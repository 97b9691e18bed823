package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

// Clears the focus when the keyboard action is triggered.
internal class ClearFocusOnDone(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    /**
     * The keyboard action scope is ignored, so every action that reaches this handler clears
     * focus.
     */
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
