/*
 * Handles a tap on a rental benefit action, choosing one of three paths by the action's type. A
 * cancellation-policy action fetches the policy for this ad from the backend. A failure is routed
 * to an error message and a success to a bottom-sheet update. A text action builds paragraph items
 * locally and updates the bottom sheet through the same check-then-copy pair. A website action
 * starts a web view screen for the action's URL.
 */
package dk.talromex.screens.rental_ad.details

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import kotlinx.coroutines.CoroutineScope

internal class RentalAdDetailsViewModelOnRentalBenefitActionClickedClosure(
    private val action: RentalAdDetails.RentalBenefit.Action,
    private val viewModel: RentalAdDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            is RentalAdDetails.RentalBenefit.Action.CancellationPolicy -> {
                // The ad id comes from the view model's screen arguments, so the fetch always
                // targets the ad being shown.
                val result = with(RentalAdEndpoints) { viewModel.backendClient.getRentalAdCancellationPolicy(rentalAdId = viewModel.args.rentalAdId) }
                // Only one handler runs: recover on a backend error, transform on a fetched
                // policy.
                result.fold(
                    recover = RentalBenefitCancellationFailure(viewModel = viewModel),
                    transform = CancellationPolicyHandler(viewModel = viewModel),
                )
            }
            is RentalAdDetails.RentalBenefit.Action.Text -> {
                val paragraphItems = RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems(
                    null,
                    header = action.title,
                    paragraphs = action.paragraphs.map {
                        // Each benefit paragraph keeps its title, and its body becomes a plain
                        // body block.
                        Paragraph(
                            title = it.title,
                            content = Paragraph.Content.Body(body = it.body),
                        )
                    },
                )
                viewModel.updateExistingContentsIfNeeded(
                    updateNeededChecker = ParagraphItemsChangedCheck(items = paragraphItems),
                    newContentsProducer = ParagraphItemsContentsCopy(items = paragraphItems),
                )
            }
            is RentalAdDetails.RentalBenefit.Action.Website -> {
                // Unlike the other branches, this one leaves the bottom sheet alone and opens a
                // separate screen instead.
                viewModel.navigate(
                    ScreenNavigation.Start(
                        SimpleTalroMexWebViewScreenArgs(
                            title = "",
                            url = action.url,
                        )
                    )
                )
            }
        }
    }
}
