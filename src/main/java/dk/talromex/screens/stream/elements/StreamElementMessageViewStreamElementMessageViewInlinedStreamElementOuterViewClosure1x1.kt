/*
 * Creates a w0a from scope.a.L_2() on every call and routes it according to the start and end
 * states, so a first value is recorded and later values go elsewhere.
 */
package dk.talromex.screens.stream.elements

import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope

class StreamElementMessageViewStreamElementMessageViewInlinedStreamElementOuterViewClosure1x1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<w0a?>,
    private val end: MutableState<w0a?>,
    private val channel: Channel<w0a>
): Function0<Unit> {

    override fun invoke() {
        val platformBackItemEventListener = w0a(scope.a.L_2())

        // The first snapshot seeds both start and end; later ones are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = platformBackItemEventListener
            // Copying from start.value leaves both states holding the same instance. If either
            // state is null, both are reset.
            end.value = start.value
        } else {
            channel.j(platformBackItemEventListener)
        }
    }
}
