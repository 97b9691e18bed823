/*
 * Renders the renter part of the contract review: a section heading followed by five read-only
 * cells, each pairing a localized label in bodySStrong with one renter value in bodyM. Every value
 * comes from the single renter object held in the screen contents, and nothing here edits or
 * validates it.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.material3.Text

/**
 * Emits its heading and cells directly, with no wrapping layout, so the caller's column or list
 * decides how they are arranged.
 */
@Composable
fun RenterSection(contents: RentalContractReviewContractScreenContents) {
    // Read once so that every cell shows fields from the same renter instance; each value is
    // passed to Text unchanged, so an empty field shows as a blank line under its label.
    val renter = contents.rentalContractReviewContract.renter
    SectionTitle(
        title = L10n.Rental.Contract.Steps.ReviewContract.Renter.sectionTitle,
    )
    // The cells run in a fixed order: name, address, phone, email, then driver's license number.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Renter.Name.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = renter.name,
                style = TalroMexTheme.typography.bodyM
            )
        },
    )
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Renter.Address.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = renter.address,
                style = TalroMexTheme.typography.bodyM
            )
        },
    )
    // The Phone label shows renter.mobile, the only cell whose label key and field name differ.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Renter.Phone.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = renter.mobile,
                style = TalroMexTheme.typography.bodyM
            )
        },
    )
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Renter.Email.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = renter.email,
                style = TalroMexTheme.typography.bodyM
            )
        },
    )
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Renter.DriversLicenseNumber.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = renter.driversLicenseNumber,
                style = TalroMexTheme.typography.bodyM
            )
        },
    )
}
