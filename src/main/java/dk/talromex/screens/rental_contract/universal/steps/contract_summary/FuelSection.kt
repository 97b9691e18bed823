/*
 * Renders the fuel part of a contract summary from one contents object: a section heading, a cell
 * for the initial reading, a cell for the final reading, and an optional notice below them. The
 * nullable lowerNotice does two jobs. It picks the colour of the final cell's title, and when
 * present it is also shown as small padded text under the cells, so the two always match.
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

@Composable
internal fun FuelSection(
    contents: RentalContractContractSummaryScreenContents,
) {
    // The heading, both title and value pairs and the notice all come from this summary data, not
    // from fixed strings.
    val fuel = contents.rentalContractContractSummary.fuel

    SectionTitle(
        title = fuel.title,
    )

    Cell(
        style = Cell.Style.Regular(),
        content = {
            Title(
                text = fuel.initial.title,
            )

            Text(
                text = fuel.initial.value,
                style = TalroMexTheme.typography.bodyM,
            )
        },
    )

    Cell(
        style = Cell.Style.Regular(),
        content = {
            Title(
                text = fuel.final.title,
                // Highlighted when the fuel level is lower than at pick-up
                color = if (fuel.lowerNotice != null) TalroMexTheme.colors.foregroundYellow60 else TitleDefaults.color,
            )

            Text(
                text = fuel.final.value,
                style = TalroMexTheme.typography.bodyM,
            )
        },
    )

    // Drawn only when non-null. With null, nothing is emitted here and the final title keeps
    // TitleDefaults.color.
    fuel.lowerNotice?.let {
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
