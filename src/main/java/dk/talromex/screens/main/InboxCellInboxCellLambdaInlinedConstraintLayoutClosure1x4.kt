package dk.talromex.screens.main

import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer as n78
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as rub

internal class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x4(
    val measurer: n78,
) : (rub) -> Unit {

    override fun invoke(receiver: rub) {
        // Sets the measurer as the receiver's design info provider.
        receiver.designInfoProvider = measurer
    }
}
