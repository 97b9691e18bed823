/*
 * Turns a link action's bottom sheet data into paragraph-item sheet content and asks the view
 * model to show it. The view model gets two steps: a check of whether the content differs, and a
 * copy that sets it.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.domain.model.Paragraph
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingPaymentViewModelOnBottomSheetLinkActionClickedClosure(
    private val bottomSheet: RentalBookingPayment.Section.Element.Link.Action.BottomSheet,
    private val viewModel: RentalBookingPaymentViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Arguments go in this order: action title, sheet title, then one paragraph per source
        // paragraph in source order.
        val bottomSheetContent = RentalBookingPaymentScreenContents.BottomSheetContent.ParagraphItems(
            bottomSheet.actionTitle,
            bottomSheet.title,
            bottomSheet.paragraphs.map {
                // Each header passes through unchanged, and each body is wrapped as Body content.
                Paragraph(
                    it.header,
                    Paragraph.Content.Body(it.body),
                )
            },
        )

        // Shows the sheet unless the same content is already displayed
        viewModel.updateExistingContentsIfNeeded(
            { contents -> bottomSheetContent != contents.bottomSheetContent },
            { contents -> contents.copy(bottomSheetContent = bottomSheetContent) },
        )
    }
}
