/*
 * Builds a bottom-sheet item holding the waive title and one body paragraph made from the waive
 * action's explanation. It then passes two closures, both wrapping that same item, to the view
 * model's updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.domain.model.Paragraph
import kotlinx.coroutines.CoroutineScope

// Shows the late return waive explanation as a bottom sheet of paragraphs.
internal class RentalContractManualExtraCostsViewModelOnLateReturnWaiveClickedClosure(
    private val waive: RentalContractManualExtraCosts.LateReturn.Waive,
    private val model: RentalContractManualExtraCostsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The sheet carries exactly one paragraph, whose body is waive.action.explanation.
        val items = RentalContractManualExtraCostsScreenContents.BottomSheetContent.ParagraphItems(
            waive.title,
            listOf(
                Paragraph(content = Paragraph.Content.Body(waive.action.explanation)),
            ),
        )
        // Both closures receive the same items instance, not two separately built copies.
        model.updateExistingContentsIfNeeded(
            RentalContractManualExtraCostsViewModelOnLateReturnWaiveClickedClosure1x1(items),
            RentalContractManualExtraCostsViewModelOnLateReturnWaiveClickedClosure1x2(items),
        )
    }
}
