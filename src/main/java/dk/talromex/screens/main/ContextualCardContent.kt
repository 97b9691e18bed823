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
import dk.talromex.backend.model.domain.users.UserSearchRental
import io.ktor.http.Url
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ContextualCardContent(
    private val contentTracker: D0_2,
    compositionSource: CompositionSource,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel,
    private val start: D0_2,
    private val end: D0_2,
    private val title: String,
    private val subtitle: String?,
    private val action: UserSearchRental.Card.Action?,
    private val titleColor: Long,
    private val subtitleColor: Long,
    private val buttonBackgroundColor: Long,
    private val buttonTextColor: Long,
    private val illustration: Url,
) {
    private var compositionSource: CompositionSource? = compositionSource

    /**
     * The low two bits of changed decide skipping: changed = 6 gives 6 and 3 = 2, so the body is
     * skipped when composer.i() is true, while changed = 3 gives 3 and the body runs.
     */
    operator fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.i()) {
            composer.N()
            return
        }
        // The w_2.Y call, with its fixed key, the changed flags and a label string, happens only
        // when w_2.P() returns true.
        if (w_2.P()) {
            w_2.Y(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
            )
        }
        // contentTracker's value is written on every call that is not skipped.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
