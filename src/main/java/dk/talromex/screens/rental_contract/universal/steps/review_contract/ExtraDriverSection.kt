/*
 * Shows the optional extra driver as a section title followed by two display-only cells, one for
 * the name and one for the driver's license number. Each cell stacks a label in bodySStrong above
 * the value in bodyM. When the contract has no extra driver, nothing is rendered.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
internal fun ExtraDriverSection(
    contents: RentalContractReviewContractScreenContents,
) {
    // The let covers the title and both cells, so a null extraDriver hides the whole section,
    // heading included, rather than leaving an empty heading.
    contents.rentalContractReviewContract.extraDriver?.let { extraDriver ->
        SectionTitle(L10n.Rental.Contract.Steps.ReviewContract.ExtraDriver.sectionTitle)
        // Name.
        Cell(
            style = Cell.Style.Regular(),
            content = {
                val strings = L10n.Rental.Contract.Steps.ReviewContract.ExtraDriver.Name
                Text(
                    text = strings.title,
                    style = TalroMexTheme.typography.bodySStrong,
                )
                Text(
                    text = extraDriver.name,
                    style = TalroMexTheme.typography.bodyM,
                )
            },
        )
        // Drivers license.
        Cell(
            style = Cell.Style.Regular(),
            content = {
                val strings = L10n.Rental.Contract.Steps.ReviewContract.ExtraDriver.DriversLicenseNumber
                Text(
                    text = strings.title,
                    style = TalroMexTheme.typography.bodySStrong,
                )
                Text(
                    text = extraDriver.driversLicenseNumber,
                    style = TalroMexTheme.typography.bodyM,
                )
            },
        )
    }
}
