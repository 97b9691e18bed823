/*
 * Draws the rental details block of the contract summary from
 * contents.rentalContractContractSummary.rentalDetails. It shows a section title, a cell with the
 * rental end time, a yes/no cell for whether the car was damaged, and an optional yellow notice.
 * It has no state and no callbacks, so it only displays data.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

@Composable
fun RentalDetailsSection(
    contents: RentalContractContractSummaryScreenContents
) {
    val rentalDetails = contents.rentalContractContractSummary.rentalDetails
    SectionTitle(title = L10n.Rental.Contract.Steps.ContractSummary.RentalDetails.sectionTitle)

    Cell(
        style = Cell.Style.Regular(),
        content = {
            Title(text = L10n.Rental.Contract.Steps.ContractSummary.RentalDetails.RentalEnd.title)
            Text(
                text = with(DateAndTimeFormattingExtensions) {
                    // The end time is converted and formatted with the device's default zone in
                    // both calls, so the shown date and time are local to the device, in the small
                    // format.
                    rentalDetails.end.toLocalizedDateTime(ZoneId.systemDefault())
                        .toPresentationString(ZoneId.systemDefault(), FormattingSize.SMALL)
                },
                style = TalroMexTheme.typography.bodyM
            )
        }
    )

    // The carDamaged boolean is shown as the localized yes or no text rather than as a raw value.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Title(text = L10n.Rental.Contract.Steps.ContractSummary.RentalDetails.WasCarDamaged.title)
            val carDamagedStringText = if (rentalDetails.carDamaged) L10n.Common.yes else
                L10n.Common.no

            Text(text = carDamagedStringText, style = TalroMexTheme.typography.bodyM)
        }
    )

    // The notice is optional, and when it is null no notice cell is drawn at all.
    rentalDetails.notice?.let {
        NoticeCell(
            highlightColor = NoticeCell.HighlightColor.YELLOW,
            text = it
        )
    }
}
