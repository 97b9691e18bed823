/*
 * Zero-argument action that wraps scope.a.L_2() in a new w0a on every call. It then either fills
 * the start and end states or, once both are set, passes the w0a to channel.j.
 */
package dk.talromex.screens.stream.elements

import kotlinx.coroutines.channels.Channel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import kotlin.Unit
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope

class StreamElementImageViewStartEndAction(
    val scope: ConstraintLayoutScope,
    val start: MutableState<w0a?>,
    val end: MutableState<w0a?>,
    val channel: Channel,
) : Lambda(0), Function0<Unit> {
    override fun invoke(): Unit {
        val measurables = w0a(scope.a.L_2())
        // Once both states hold a value, further updates go through the channel
        if (start.value != null && end.value != null) {
            channel.j(measurables)
            return Unit.a
        }
        start.value = measurables
        // end takes the value just written to start, so after the first call both hold the same
        // w0a.
        end.value = start.value
        return Unit.a
    }
}
