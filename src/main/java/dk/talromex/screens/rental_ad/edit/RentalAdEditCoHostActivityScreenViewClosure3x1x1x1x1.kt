/*
 * Draws one section element of the co-host editing screen as a lazy list item. The factory at the
 * end wraps the element, the activity and the screen contents in a body and returns a composable
 * that takes the item scope. The body ignores that scope. It chooses the view by element subtype,
 * and most subtypes go to a view function on the activity. Notices are drawn here with NoticeCell,
 * and text fields are the only elements that also receive the screen contents.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.NoticeCell

internal class RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x1Body(
    private val element: RentalAdEditCoHost.Section.Element,
    private val activity: RentalAdEditCoHostActivity,
    private val contents: RentalAdEditCoHostScreenContents
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Binding the element to it lets each branch use it already smart-cast to its subtype.
        when (val it = element) {
            is RentalAdEditCoHost.Section.Element.Explanation -> {
                activity.ExplanationView(it)
            }
            is RentalAdEditCoHost.Section.Element.Link -> {
                activity.LinkView(it)
            }
            is RentalAdEditCoHost.Section.Element.Notice -> {
                NoticeCell(
                    when (it.color) {
                        RentalAdEditCoHost.Section.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
                        RentalAdEditCoHost.Section.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
                        RentalAdEditCoHost.Section.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
                        RentalAdEditCoHost.Section.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
                        RentalAdEditCoHost.Section.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
                    },
                    title = it.title,
                    text = it.body,
                )
            }
            is RentalAdEditCoHost.Section.Element.TextField -> {
                // Text fields are handed the whole screen contents as well as the element, unlike
                // every other branch.
                activity.TextFieldView(contents, it)
            }
            is RentalAdEditCoHost.Section.Element.Title -> {
                activity.TitleView(it)
            }
            is RentalAdEditCoHost.Section.Element.User -> {
                activity.UserView(it)
            }

            is RentalAdEditCoHost.Section.Element.Permissions,
            is RentalAdEditCoHost.Section.Element.RentalAds,
            -> {
                // These two kinds are drawn by their own list items, so reaching this branch
                // throws.
                TODO("Not reachable")
            }
            else -> {
                // Any other element subtype renders nothing.
            }
        }
    }
}

/**
 * Each call builds a new body for one element, and the returned lambda passes the item scope on to
 * that body.
 */
internal fun RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x1(element: RentalAdEditCoHost.Section.Element, activity: RentalAdEditCoHostActivity, contents: RentalAdEditCoHostScreenContents): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x1Body(element, activity, contents)
    return { p1 -> body(p1) }
}
