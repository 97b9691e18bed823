package dk.talromex.screens.composables.datetimes

import androidx.compose.runtime.MutableState as CallbackBundle
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Lazily creates one shared reference: the first call stores it in both start and end, later calls
 * send each new reference to the channel instead.
 */
class DatePickerDatePickerInlinedConstraintLayoutClosure1x1(
    private val scope: ConstraintLayoutScope,
    private val start: CallbackBundle<ConstrainedReference?>,
    private val end: CallbackBundle<ConstrainedReference?>,
    private val channel: Channel<ConstrainedReference>
) : () -> Unit {
    override fun invoke() {
        val component = ConstrainedReference(scope.refs.createRef())
        if (start.value == null || end.value == null) {
            start.value = component
            // Reads start back, so end always holds the same reference just stored in start.
            end.value = this.start.value
        } else {
            channel.trySend(component)
        }
    }

}
