/*
 * Semantics block that registers the measurer as the receiver's design info provider.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * It holds only the measurer, which is given to whatever receiver the block runs on.
 */
internal class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x4(
    val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets the measurer as the receiver's design info provider.
        receiver.designInfoProvider = measurer
    }
}
