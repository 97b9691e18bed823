/*
 * Shows the mileage part of the contract review: a section title and two display-only cells, one
 * for current mileage and one for included mileage. Each cell has a bodySStrong label above its
 * value. This section is always rendered, unlike the extra driver section.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
internal fun MileageSection(
    contents: RentalContractReviewContractScreenContents,
) {
    // Both current and included are passed straight to Text, so they are shown exactly as held,
    // with no unit or number formatting applied in this file.
    val mileage = contents.rentalContractReviewContract.mileage
    SectionTitle(L10n.Rental.Contract.Steps.ReviewContract.Mileage.sectionTitle)
    // Current mileage.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            val strings = L10n.Rental.Contract.Steps.ReviewContract.Mileage.CurrentMileage
            Text(
                text = strings.title,
                style = TalroMexTheme.typography.bodySStrong,
            )
            Text(
                text = mileage.current,
                style = TalroMexTheme.typography.bodyM,
            )
        },
    )
    // Included mileage.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            val strings = L10n.Rental.Contract.Steps.ReviewContract.Mileage.IncludedMileage
            Text(
                text = strings.title,
                style = TalroMexTheme.typography.bodySStrong,
            )
            Text(
                text = mileage.included,
                style = TalroMexTheme.typography.bodyM,
            )
        },
    )
}
