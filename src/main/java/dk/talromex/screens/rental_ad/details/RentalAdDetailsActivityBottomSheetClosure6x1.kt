/*
 * Stores each new text value in the given mutable state, replacing the previous one.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.runtime.MutableState

internal class RentalAdDetailsActivityBottomSheetClosure6x1(
    private val messageDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        messageDelegate.value = value;
    }
}
