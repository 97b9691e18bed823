/*
 * Fills the bottom sheet body with the paragraphs of a FAQ action. It places one standalone Cell
 * per paragraph, with the paragraph title as the leading content and its value as the main
 * content. The factory captures the content, and the returned lambda forwards the column scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking.FaqSection.Element.Response.Action.Paragraph
import dk.talromex.components.composables.Cell

internal class RentalAdEditInstantBookingActivityBottomSheetClosure5Body(
    private val bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent,
) {
  @Composable
  public operator fun invoke(
    sheetScope: ColumnScope,
  ) {
    // The cast throws unless the content is a FaqAction, so this body can only be used for that
    // variant.
    val paragraphs =
        (bottomSheetContent as
            RentalAdEditInstantBookingScreenContents.BottomSheetContent.FaqAction).action.paragraphs
    // Cells follow list order; for example, two paragraphs give two cells stacked in the column,
    // and an empty list leaves the sheet body empty.
    for (paragraph: Paragraph in paragraphs) {
      Cell(
        Cell.Style.Standalone(),
        leadingContent = FaqParagraphTitle(paragraph),
        content = FaqParagraphValue(paragraph)
      )
    }
  }
}

internal fun RentalAdEditInstantBookingActivityBottomSheetClosure5(bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityBottomSheetClosure5Body(bottomSheetContent)
    return { p1 -> body(p1) }
}
