/*
 * Composable content block for a card's constraint layout, built from the card's title, subtitle,
 * action, colours and illustration. It skips its group when Compose reports no change; otherwise
 * it writes contentTracker, which invalidates scopes that read it.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.CompositionSource
import unnamed.ScopeHolder
import io.ktor.http.Url

class SearchRentalTabViewContextualCardInlinedConstraintLayoutClosure(
    private val contentTracker: MutableState<Unit>,
    compositionSource: CompositionSource,
    private val scope: ScopeHolder,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val title: String,
    private val subtitle: String?,
    private val action: UserSearchRental.Card.Action?,
    private val titleColor: Long,
    private val subtitleColor: Long,
    private val buttonBackgroundColor: Long,
    private val buttonTextColor: Long,
    private val illustration: Url,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Bits 0-1 equal to 2 mean the inputs are unchanged: changed = 6 gives 6 and 3 = 2, so the
        // block skips while the composer is skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            contentTracker.value = Unit
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
