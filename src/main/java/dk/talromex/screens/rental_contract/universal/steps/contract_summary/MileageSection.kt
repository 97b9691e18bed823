/*
 * Renders the mileage part of a contract summary: a heading, a cell for included mileage, a cell
 * for used mileage, and an optional notice. Unlike the fuel section, the heading and both cell
 * titles come from the L10n string tables. Only the values and the notice come from the summary
 * data. The nullable exceededNotice picks the used-mileage title colour, and when set it also
 * appears as small padded text beneath the cells.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

@Composable
internal fun MileageSection(
    contents: RentalContractContractSummaryScreenContents,
) {
    // The included and used values are shown as given strings. Nothing here compares them or
    // converts units.
    val mileage = contents.rentalContractContractSummary.mileage

    SectionTitle(
        title = L10n.Rental.Contract.Steps.ContractSummary.Mileage.sectionTitle,
    )

    Cell(
        style = Cell.Style.Regular(),
        content = {
            Title(
                text = L10n.Rental.Contract.Steps.ContractSummary.Mileage.IncludedMileage.title,
            )

            Text(
                text = mileage.included,
                style = TalroMexTheme.typography.bodyM,
            )
        },
    )

    Cell(
        style = Cell.Style.Regular(),
        content = {
            Title(
                text = L10n.Rental.Contract.Steps.ContractSummary.Mileage.UsedMileage.title,
                // Highlighted when the included mileage has been exceeded
                color = if (mileage.exceededNotice != null) TalroMexTheme.colors.foregroundYellow60 else TitleDefaults.color,
            )

            Text(
                text = mileage.used,
                style = TalroMexTheme.typography.bodyM,
            )
        },
    )

    // Uses the same padding and bodyXs style as the fuel notice. Nothing is drawn when it is null.
    mileage.exceededNotice?.let {
        Text(
            text = it,
            modifier = Modifier.padding(
                start = SpacingTokens.spacing4,
                top = SpacingTokens.spacing2,
                end = SpacingTokens.spacing4,
            ),
            style = TalroMexTheme.typography.bodyXs,
        )
    }
}
