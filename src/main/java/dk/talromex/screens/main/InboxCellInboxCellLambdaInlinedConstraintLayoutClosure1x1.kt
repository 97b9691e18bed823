/*
 * Composable content lambda that holds a constraint layout scope, a channel of w0a, two nullable
 * w0a states and a stream header. When the low two bits of changed equal 2 and composer.s()
 * returns true, it calls composer.w() and ends. Otherwise it writes Unit to contentTracker first.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.CompositionSource
import androidx.compose.runtime.MutableState
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope

class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x1(
    private val contentTracker: MutableState<Unit>,
    compositionSource: CompositionSource,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<w0a>,
    private val start: MutableState<w0a?>,
    private val end: MutableState<w0a?>,
    private val streamHeader: StreamHeader,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // changed and 3 keeps only the low two bits. For example, changed = 6 gives 2, so only
        // then is composer.s() consulted.
        if ((changed and 3) != 2 || !composer.s()) {
            // The tracker write comes before the throw, so it is recorded on this path.
            contentTracker.value = Unit
            // The content path always throws.
            throw NullPointerException()
        }
        composer.w()
    }
}
