/*
 * Handles a click on a price section link as a suspendable callback. It turns the link's bottom
 * sheet into paragraph items. It then passes the view model a predicate and an updater, so the
 * contents are copied with the new sheet only when it differs from the current one.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown.PriceSection.Link
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownScreenContents.BottomSheetContent

internal class RentalBookingPriceBreakdownViewModelOnPriceSectionLinkClickedClosure(
    private val link: Link,
    private val model: RentalBookingPriceBreakdownViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bottomSheet = link.bottomSheet
        val bottomSheetContent = BottomSheetContent.ParagraphItems(
            actionText = bottomSheet.actionTitle,
            paragraphs = bottomSheet.paragraphs.map {
                // Each sheet paragraph's header becomes the title, and its body is wrapped as
                // plain body content.
                Paragraph(
                    title = it.header,
                    content = Paragraph.Content.Body(it.body),
                )
            },
            title = bottomSheet.title,
        )
        // Only update when the link's bottom sheet is not already the one shown
        model.updateExistingContentsIfNeeded(
            { contents -> bottomSheetContent != contents.bottomSheetContent },
            { contents ->
                contents.copy(
                    bottomSheetContent = bottomSheetContent,
                )
            },
        )
    }
}
