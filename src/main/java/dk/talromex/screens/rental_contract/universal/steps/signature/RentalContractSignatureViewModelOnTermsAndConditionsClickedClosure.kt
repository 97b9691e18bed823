/*
 * Suspending click handler that wraps the terms text as a single body paragraph in a bottom-sheet
 * item, then asks the view model to place that item in the current screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.components.domain.model.Paragraph

import kotlinx.coroutines.CoroutineScope

internal class RentalContractSignatureViewModelOnTermsAndConditionsClickedClosure(
    private val termsAndConditionsText: String,
    private val model: RentalContractSignatureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh item is built on each call, so the checker below compares it with != against the
        // current sheet content; the contents are only copied when the two are unequal.
        val termsAndConditionsItem = RentalContractSignatureScreenContents.BottomSheetContent.ParagraphItems(
            listOf(
                Paragraph(
                    content = Paragraph.Content.Body(termsAndConditionsText)
                )
            )
        )

        // Shows the terms and conditions in the bottom sheet unless they are already shown
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { it.bottomSheetContent != termsAndConditionsItem },
            newContentsProducer = {
                it.copy(
                    bottomSheetContent = termsAndConditionsItem
                )
            }
        )
    }
}
