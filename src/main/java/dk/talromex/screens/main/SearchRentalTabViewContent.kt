/*
 * Runs as a composable body inside a ConstraintLayout, as the label passed to w_2.Y shows. After
 * the skip check it may report to w_2.Y and then writes Unit to contentTracker.
 */
package dk.talromex.screens.main

import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.CompositionSource
import b1.D0_2
import b1.m_2
import b1.w_2
import androidx.constraintlayout.compose.ConstraintLayoutScope

class SearchRentalTabViewContent(
    private val contentTracker: D0_2,
    compositionSource: CompositionSource,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel,
    private val start: D0_2,
    private val end: D0_2,
) {
    private var compositionSource: CompositionSource? = compositionSource

    /**
     * Only the low two bits of changed are tested: changed = 2 or 6 skips when composer.i() is
     * true, while changed = 3 runs the body.
     */
    operator fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.i()) {
            composer.N()
            return
        }
        if (w_2.P()) {
            w_2.Y(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
            )
        }
        // Written on every call that is not skipped, after the optional w_2.Y report.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
