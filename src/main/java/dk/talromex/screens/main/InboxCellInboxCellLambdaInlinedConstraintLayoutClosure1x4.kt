package dk.talromex.screens.main

import unnamed.kdd
import androidx.constraintlayout.compose.Measurer as n78
import unnamed.rub

class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x4(
    val measurer: n78,
) : (rub) -> Unit {

    override fun invoke(receiver: rub) {
        // Forwards the receiver together with the measurer to kdd.a.
        kdd.a(receiver, measurer)
    }
}
