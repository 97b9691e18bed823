/*
 * Keyboard-action callback that clears focus, closing the daily price input's editing session.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.focus.FocusManager

import androidx.compose.foundation.text.KeyboardActionScope

internal class RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosure1x1(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
