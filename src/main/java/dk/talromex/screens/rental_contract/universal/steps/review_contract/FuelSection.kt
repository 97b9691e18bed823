/*
 * Shows the fuel part of the contract review as a section title over one display-only cell, with a
 * labelled value in bodySStrong and bodyM.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
internal fun FuelSection(
    contents: RentalContractReviewContractScreenContents,
) {
    // The fuel value is shown exactly as the string held in fuel.current. No unit or formatting is
    // added here, and the cell has no onClick.
    val fuel = contents.rentalContractReviewContract.fuel
    SectionTitle(L10n.Rental.Contract.Steps.ReviewContract.Fuel.sectionTitle)
    Cell(
        style = Cell.Style.Regular(),
        content = {
            val strings = L10n.Rental.Contract.Steps.ReviewContract.Fuel.InitialFuelLevel
            Text(
                text = strings.title,
                style = TalroMexTheme.typography.bodySStrong,
            )
            Text(
                text = fuel.current,
                style = TalroMexTheme.typography.bodyM,
            )
        },
    )
}
