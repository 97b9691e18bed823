/*
 * Turns a stored bottom-sheet Action into paragraph items and hands them to the view model as the
 * contents' bottom sheet, whatever sheet is already there; the scope argument is unused.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.domain.model.Paragraph
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure3(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = {
                val bottomSheet = action as Action.BottomSheet
                it.copy(
                    bottomSheetContent = RentalBookingOptionsScreenContents.BottomSheetContent.ParagraphItems(
                        paragraphs = bottomSheet.paragraphs.map { paragraph ->
                            Paragraph(
                                title = paragraph.header,
                                content = Paragraph.Content.Body(
                                    body = paragraph.body
                                )
                            )
                        },
                        title = bottomSheet.title
                    )
                )
            }
        )
    }
}
