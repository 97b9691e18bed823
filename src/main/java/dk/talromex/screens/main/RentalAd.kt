package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.components.composables.Cell

/**
 * One of the user's rental ads in the cars tab: its picture, then its title elements and subtitle;
 * a click opens the ad.
 */
@Composable
fun RentalAd(rentalAd: UserRentalAds.Section.RentalAd, onClick: () -> Unit) {
    Cell(
        style = Cell.Style.Regular(),
        onClick = onClick,
        leadingContent = { RentalAdImageCell(rentalAd) },
    ) {
        RentalAdTitleCell(rentalAd)
    }
}
