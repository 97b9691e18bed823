/*
 * Builds a bottom sheet that holds one body paragraph under the given title. It then asks the view
 * model to put this sheet into the screen contents, but only when the sheet shown now is
 * different.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.components.domain.model.Paragraph
import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditBookingSettingsViewModelOnHelpActionExplanationClickedClosure(
    private val title: String,
    private val body: String,
    private val viewModel: RentalAdEditBookingSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bottomSheetContent = RentalAdEditBookingSettingsScreenContents.BottomSheetContent.ParagraphItems(
            bottomSheetTitle = title,
            paragraphs = listOf(
                Paragraph(
                    content = Paragraph.Content.Body(
                        body = body,
                    ),
                ),
            ),
        )

        // The check uses != on the sheet values, so a repeat click with the same title and body
        // leaves the contents alone.
        val predicate: suspend (RentalAdEditBookingSettingsScreenContents) -> Boolean = { contents ->
            bottomSheetContent != contents.bottomSheetContent
        }
        val update: suspend (RentalAdEditBookingSettingsScreenContents) -> RentalAdEditBookingSettingsScreenContents = { contents ->
            contents.copy(bottomSheetContent = bottomSheetContent)
        }
        viewModel.updateExistingContentsIfNeeded(predicate, update)
    }
}
