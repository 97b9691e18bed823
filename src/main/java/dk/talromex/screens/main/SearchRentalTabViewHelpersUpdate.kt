/*
 * Supplies the semantics block for the layout; because it is a data class, two instances that wrap
 * the same measurer are equal, so callers can compare them by their measurer.
 */
package dk.talromex.screens.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Exposes the measurer as design info provider in the semantics of the layout.
 */
internal data class SearchRentalTabViewHelpersUpdate(
    val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.designInfoProvider = measurer
    }
}
