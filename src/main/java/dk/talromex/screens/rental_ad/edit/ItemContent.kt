package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

/**
 * Renders one list element by index, dispatching on its subclass to the matching activity view.
 */
class ItemContent(private val items: List<RentalAdEditCoHosts.Section.Element>, private val activity: RentalAdEditCoHostsActivity) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 1-3 track itemScope and bits 4-6 track index; each group is filled from the
        // composer only when the caller marked it unknown.
        var dirty = changed
        if ((changed and 0b1110) == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 0b0100 else 0b0010
        }
        if ((changed and 0b01110000) == 0) {
            dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
        }
        // Skip recomposition when neither the scope nor the index has changed
        if ((dirty and 0b1011011011) == 0b0010010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            // The index comes from the lazy list, which was told section.elements.size, so it
            // stays within items.
            val item = items[index]
            // Each branch opens its own group with a distinct key so switching an element's type
            // replaces, rather than reuses, its composition.
            composer.startReplaceableGroup(831006619)
            when (item) {
                is RentalAdEditCoHosts.Section.Element.Button -> {
                    composer.startReplaceableGroup(831006721)
                    activity.ButtonView(item, composer, 0b01001000)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditCoHosts.Section.Element.CoHost -> {
                    composer.startReplaceableGroup(831006845)
                    activity.CoHostView(item, composer, 0b01001000)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditCoHosts.Section.Element.Explanation -> {
                    composer.startReplaceableGroup(831006974)
                    activity.ExplanationView(item, composer, 0b01001000)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditCoHosts.Section.Element.Feedback -> {
                    composer.startReplaceableGroup(831007105)
                    activity.FeedbackView(item, composer, 0b01001000)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditCoHosts.Section.Element.Link -> {
                    composer.startReplaceableGroup(831007229)
                    activity.LinkView(item, composer, 0b01001000)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditCoHosts.Section.Element.Title -> {
                    composer.startReplaceableGroup(831007350)
                    activity.TitleView(item, composer, 0b01001000)
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(831007402)
                    composer.endReplaceableGroup()
                }
            }
            // Closes the outer group opened before the dispatch; must follow every branch.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
