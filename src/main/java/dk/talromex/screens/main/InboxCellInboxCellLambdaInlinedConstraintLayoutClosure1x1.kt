package dk.talromex.screens.main

import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import kotlinx.coroutines.channels.Channel as dx1
import androidx.compose.runtime.Composer as dx2
import androidx.constraintlayout.compose.CompositionSource as o5a
import androidx.compose.runtime.MutableState as tl8
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope as y13

class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x1(
    private val contentTracker: tl8<Unit>,
    compositionSource: o5a,
    private val scope: y13,
    private val channel: dx1<w0a>,
    private val start: tl8<w0a?>,
    private val end: tl8<w0a?>,
    private val streamHeader: StreamHeader,
) : (dx2, Int) -> Unit {

    override fun invoke(composer: dx2, changed: Int) {
        // The composer may skip only when nothing changed and it reports skipping is allowed.
        if ((changed and 3) != 2 || !composer.s()) {
            contentTracker.value = Unit
            // The content path always throws.
            throw NullPointerException()
        }
        composer.w()
    }
}
