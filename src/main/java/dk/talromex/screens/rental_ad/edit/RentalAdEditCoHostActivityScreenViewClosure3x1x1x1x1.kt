package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.NoticeCell

/**
 * Draws one section element as a lazy-list item, choosing the view by the element's subtype.
 */
internal class RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x1(
    private val element: RentalAdEditCoHost.Section.Element,
    private val activity: RentalAdEditCoHostActivity,
    private val contents: RentalAdEditCoHostScreenContents
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, composer: Composer?, `$changed`: Int) {
        var `$changed` = `$changed`
        // Skip when nothing relevant changed since the last composition
        if (`$changed` and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -514423996, `$changed`, -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCoHostActivity.kt:166)"
                )
            }

            // Every branch opens and closes its own replaceable group with a distinct key.
            // Changing the element type between compositions then swaps the group instead of
            // reusing slots.
            when (val it = element) {
                is RentalAdEditCoHost.Section.Element.Explanation -> {
                    composer!!.startReplaceableGroup(-1798841118)
                    activity.ExplanationView(it, composer, 0x48)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditCoHost.Section.Element.Link -> {
                    composer!!.startReplaceableGroup(-1798840974)
                    activity.LinkView(it, composer, 0x48)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditCoHost.Section.Element.Notice -> {
                    composer!!.startReplaceableGroup(-1798840835)
                    // Each notice colour maps one-to-one to a NoticeCell highlight. A new colour
                    // value must be added here, or this when stops compiling.
                    NoticeCell(
                        when (it.color) {
                            RentalAdEditCoHost.Section.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
                            RentalAdEditCoHost.Section.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
                            RentalAdEditCoHost.Section.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
                            RentalAdEditCoHost.Section.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
                            RentalAdEditCoHost.Section.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
                        },
                        null,
                        null,
                        it.title,
                        it.body,
                        null,
                        composer,
                        0x0,
                        0x26
                    )
                    composer.endReplaceableGroup()
                }
                is RentalAdEditCoHost.Section.Element.TextField -> {
                    composer!!.startReplaceableGroup(-1798839749)
                    // Only text fields receive the full contents as well as the element.
                    activity.TextFieldView(contents, it, composer, 0x248)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditCoHost.Section.Element.Title -> {
                    composer!!.startReplaceableGroup(-1798839573)
                    activity.TitleView(it, composer, 0x48)
                    composer.endReplaceableGroup()
                }
                is RentalAdEditCoHost.Section.Element.User -> {
                    composer!!.startReplaceableGroup(-1798839435)
                    activity.UserView(it, composer, 0x48)
                    composer.endReplaceableGroup()
                }

                is RentalAdEditCoHost.Section.Element.Permissions,
                is RentalAdEditCoHost.Section.Element.RentalAds,
                -> {
                    // These two kinds are drawn by their own list items, so reaching this branch
                    // throws. The group is closed before the throw so the composer stays balanced.
                    composer!!.startReplaceableGroup(-1798839223)
                    composer.endReplaceableGroup()
                    TODO("Not reachable")
                }
                else -> {
                    // Any other element subtype renders nothing but still gets an empty group.
                    composer!!.startReplaceableGroup(-1798839180)
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
