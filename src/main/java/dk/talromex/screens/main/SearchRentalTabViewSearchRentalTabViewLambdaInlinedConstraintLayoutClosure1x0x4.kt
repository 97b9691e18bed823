/*
 * Puts a constraint layout's measurer into a node's semantics as its design info provider, as a
 * one-argument semantics lambda that holds the measurer it was built with.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

internal class SearchRentalTabViewSearchRentalTabViewLambdaInlinedConstraintLayoutClosure1x0x4(
    internal val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = measurer
    }
}
