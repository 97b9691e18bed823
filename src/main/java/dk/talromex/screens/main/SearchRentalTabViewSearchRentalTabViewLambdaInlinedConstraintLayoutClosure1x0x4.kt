package dk.talromex.screens.main

import unnamed.Measurer
import unnamed.SemanticsPropertyReceiver
import unnamed.designInfoProvider

class SearchRentalTabViewSearchRentalTabViewLambdaInlinedConstraintLayoutClosure1x0x4(
    internal val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Exposes the measurer as the design info provider through semantics, so layout tooling
        // can read the constraint solution.
        it.designInfoProvider = measurer
    }
}
