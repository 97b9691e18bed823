/*
 * Shows the car part of the contract review as a section title followed by three regular cells.
 * Each cell pairs a localized bold label with the matching car value: model, registration number
 * and fuel type. The elements are emitted in this fixed order into whatever layout the caller
 * provides.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
fun CarSection(
    contents: RentalContractReviewContractScreenContents
) {
    // Read once, so all three cells take their values from the same car object.
    val car = contents.rentalContractReviewContract.car

    SectionTitle(title = L10n.Rental.Contract.Steps.ReviewContract.Car.sectionTitle)

    // The label uses the strong small body style and the value uses the medium body style; the two
    // cells below repeat this pattern.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Car.Model.title,
                style = TalroMexTheme.typography.bodySStrong
            )

            Text(
                text = car.model,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )

    // Shows the registration number exactly as the contract holds it, with no formatting.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Car.RegistrationNumber.title,
                style = TalroMexTheme.typography.bodySStrong
            )

            Text(
                text = car.registrationNumber,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )

    // Shows the fuel type text as given; no localization is applied to the value itself.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Car.FuelType.title,
                style = TalroMexTheme.typography.bodySStrong
            )

            Text(
                text = car.fuelType,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
}
