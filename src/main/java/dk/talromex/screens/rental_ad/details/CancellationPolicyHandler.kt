/*
 * Turns a fetched cancellation policy into bottom-sheet content and hands it to the view model.
 * Only the fee rates come from the fetched policy; the label, title and description come from
 * localized strings. One content instance feeds both the change check and the copy.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rental.RentalAdCancellationPolicy
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.utils.L10n

internal class CancellationPolicyHandler(
    private val viewModel: RentalAdDetailsViewModel,
) : suspend (RentalAdCancellationPolicy) -> Unit {
    override suspend fun invoke(policy: RentalAdCancellationPolicy) {
        val strings = L10n.RentalAd.Details.CancellationPolicy
        val content = RentalAdDetailsScreenContents.BottomSheetContent.CancellationPolicy(
            buttonLabel = strings.button,
            title = L10n.RentalAd.cancellationPolicy,
            cancellationPolicy = RentalCancellationPolicy(
                description = strings.text,
                feeRates = policy.feeRates,
            ),
        )
        // Sharing the instance keeps the compared value and the applied value identical.
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = BottomSheetChangedCheck(bottomSheetContent = content),
            newContentsProducer = CancellationPolicyContentsCopy(bottomSheetContent = content),
        )
    }
}
