/*
 * Renders the extra costs part of the rental contract summary. It draws a section title, then one
 * label-and-amount cell for each cost the summary fills in. When there is no extraCosts object, it
 * draws a single no-extra-costs cell instead. Fixed labels come from
 * ComposableSingletonsExtraCostsSectionKt, while the late return cell takes both its label and its
 * value from the data. An optional alert follows as a colored NoticeCell.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

/**
 * Emits its cells straight into the caller's layout with no wrapping container. Rows keep a fixed
 * order: mileage, late return, excess fuel, missing fuel, other costs, total.
 */
@Composable
fun ExtraCostsSection(contents: RentalContractContractSummaryScreenContents) {
    val extraCosts = contents.rentalContractContractSummary.extraCosts
    SectionTitle(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.sectionTitle)
    // A non-null extraCosts whose fields are all null shows only the section title, without the
    // no-extra-costs cell.
    if (extraCosts != null) {
        val exceededMileageFormatted = extraCosts.exceededMileageFormatted
        if (exceededMileageFormatted != null) {
            Cell(
                Cell.Style.Regular(),
                topContent = ComposableSingletonsExtraCostsSectionKt.mileageTitle,
                endContent = { Text(text = exceededMileageFormatted, style = TalroMexTheme.typography.bodySStrong) },
            )
        }
        // Unlike the other rows, late return carries its own title, so the label lambda is built
        // inline from lateReturn.title.
        val lateReturn = extraCosts.lateReturn
        if (lateReturn != null) {
            Cell(
                Cell.Style.Regular(),
                topContent = { Title(lateReturn.title) },
                endContent = { Text(text = lateReturn.value, style = TalroMexTheme.typography.bodySStrong) },
            )
        }
        val excessFuelFormatted = extraCosts.excessFuelFormatted
        if (excessFuelFormatted != null) {
            Cell(
                Cell.Style.Regular(),
                topContent = ComposableSingletonsExtraCostsSectionKt.excessFuelTitle,
                endContent = { Text(text = excessFuelFormatted, style = TalroMexTheme.typography.bodySStrong) },
            )
        }
        // Missing fuel is labelled with the general fuel title.
        val missingFuelFormatted = extraCosts.missingFuelFormatted
        if (missingFuelFormatted != null) {
            Cell(
                Cell.Style.Regular(),
                topContent = ComposableSingletonsExtraCostsSectionKt.fuelTitle,
                endContent = { Text(text = missingFuelFormatted, style = TalroMexTheme.typography.bodySStrong) },
            )
        }
        val otherCostsFormatted = extraCosts.otherCostsFormatted
        if (otherCostsFormatted != null) {
            Cell(
                Cell.Style.Regular(),
                topContent = ComposableSingletonsExtraCostsSectionKt.otherCostsTitle,
                endContent = { Text(text = otherCostsFormatted, style = TalroMexTheme.typography.bodySStrong) },
            )
        }
        // The total is shown only when provided; it is not summed here from the rows above.
        val totalFormatted = extraCosts.totalFormatted
        if (totalFormatted != null) {
            Cell(
                Cell.Style.Regular(),
                topContent = ComposableSingletonsExtraCostsSectionKt.totalTitle,
                endContent = { Text(text = totalFormatted, style = TalroMexTheme.typography.bodySStrong) },
            )
        }
    } else {
        Cell(
            Cell.Style.Regular(),
            topContent = ComposableSingletonsExtraCostsSectionKt.noExtraCostsTitle,
        )
    }
    // Read outside the if/else. When extraCosts is null the safe call yields null, so the
    // no-extra-costs case never shows an alert.
    val alert = extraCosts?.alert
    if (alert != null) {
        // Separates the notice from the last cell above it.
        Spacer(Modifier.height(SpacingTokens.spacing3))
        // The when is used as an expression, so it must cover every alert color: INFO maps to blue
        // and WARNING to yellow. Adding an enum value breaks compilation here until it is mapped.
        val color = when (alert.color) {
            RentalContractContractSummary.ExtraCosts.Alert.Color.INFO -> NoticeCell.HighlightColor.BLUE
            RentalContractContractSummary.ExtraCosts.Alert.Color.WARNING -> NoticeCell.HighlightColor.YELLOW
        }
        NoticeCell(color, title = alert.title, text = alert.subtitle)
    }
}
