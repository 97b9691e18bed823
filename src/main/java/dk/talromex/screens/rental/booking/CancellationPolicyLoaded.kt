/*
 * Handles a loaded cancellation policy by hiding the progress HUD and building a bottom-sheet
 * entry from the policy and its localized title.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.utils.L10n

internal class CancellationPolicyLoaded(
    private val viewModel: RentalBookingViewModel
) : suspend (RentalCancellationPolicy) -> Unit {

    override suspend fun invoke(policy: RentalCancellationPolicy) {
        viewModel.dismissProgressHUD()

        val bottomSheetContent = RentalBookingScreenContents.BottomSheetContent.CancellationPolicy(
            policy,
            L10n.RentalAd.cancellationPolicy
        )

        // The same sheet object feeds both the change check and the update, so the value compared
        // is the value written.
        viewModel.updateExistingContentsIfNeeded(
            BottomSheetChanged(bottomSheetContent),
            BottomSheetContentsUpdate(bottomSheetContent)
        )
    }
}
