/*
 * Wraps a clone of scope.g() in a new H_2 each call, stores it as the first start and end values,
 * and sends later ones down the channel.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import q2.H_2
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ConstraintSetCopyAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<H_2?>,
    private val end: MutableState<H_2?>,
    private val channel: Channel<H_2>,
) : () -> Unit {

    override fun invoke() {
        val snapshot = H_2(scope.g().clone())
        // trySend does not suspend, and its result is ignored.
        if (start.value != null && end.value != null) {
            channel.trySend(snapshot)
            return
        }
        start.value = snapshot
        // Both states end up holding the same first snapshot.
        end.value = start.value
    }
}
