/*
 * Content block for the tab's constraint layout, holding its composition source, channel and
 * reference states. It skips its group when Compose reports unchanged inputs and the composer is
 * skipping, and otherwise writes contentTracker.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.CompositionSource
import unnamed.ScopeHolder

class SearchRentalTabViewSearchRentalTabViewLambdaInlinedConstraintLayoutClosure1x0x1(
    private val contentTracker: MutableState<Unit>,
    compositionSource: CompositionSource,
    private val scope: ScopeHolder,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            // This write invalidates whatever read contentTracker.value, such as a measure pass.
            contentTracker.value = Unit
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
