/*
 * Builds a click handler from a rental-ad action: Delete stores its id in the confirmation state,
 * FinishListing passes its url on, and other actions do nothing.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.users.UserRentalAds

internal fun YourCarsTabViewModel.RentalAdActionClick(
    action: UserRentalAds.Section.RentalAd.Action,
    confirmDeleteListingForId: MutableState<Long?>,
): () -> Unit = {
    when (action) {
        is UserRentalAds.Section.RentalAd.Action.Delete -> {
            confirmDeleteListingForId.value = action.id
        }

        is UserRentalAds.Section.RentalAd.Action.FinishListing -> {
            onUserRentalAdsFinishListingClicked(action.url)
        }

        else -> {}
    }
}
