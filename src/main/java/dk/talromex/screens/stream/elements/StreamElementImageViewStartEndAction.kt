package dk.talromex.screens.stream.elements

import kotlinx.coroutines.channels.Channel as dx1
import kotlin.jvm.functions.Function0 as fd5
import kotlin.jvm.internal.Lambda as t67
import androidx.compose.runtime.MutableState as tl8
import kotlin.Unit as upd
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope as y13

/**
 * Runs after the constraint layout has measured its content and passes the measurables from the
 * scope on to the start and end states.
 */
class StreamElementImageViewStartEndAction(
    val scope: y13,
    val start: tl8<w0a?>,
    val end: tl8<w0a?>,
    val channel: dx1,
) : t67(0), fd5<upd> {
    override fun invoke(): upd {
        val measurables = w0a(scope.a.L_2())
        // Once both states hold a value, further updates go through the channel
        if (start.value != null && end.value != null) {
            channel.j(measurables)
            return upd.a
        }
        // First run: both states receive the same measurables. On later runs the channel gets them
        // instead.
        start.value = measurables
        end.value = start.value
        return upd.a
    }
}
