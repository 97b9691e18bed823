/*
 * Renders the rental details part of the review: a section title, then two cells for rental start
 * and rental end, each pairing a bold label with a formatted timestamp. Both timestamps go through
 * the same formatting path in the device's default time zone, so the times shown follow the
 * phone's zone setting.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

@Composable
fun RentalDetailsSection(contents: RentalContractReviewContractScreenContents) {
  val rentalDetails = contents.rentalContractReviewContract.rentalDetails

  SectionTitle(
    title = L10n.Rental.Contract.Steps.ReviewContract.RentalDetails.sectionTitle
  )

  Cell(
    style = Cell.Style.Regular(),
    content = {
      Text(
        text = L10n.Rental.Contract.Steps.ReviewContract.RentalDetails.RentalStart.title,
        style = TalroMexTheme.typography.bodySStrong
      )
      Text(
        text = with(DateAndTimeFormattingExtensions) {
          // The start is localized in the system default zone and then formatted at the small
          // size, with that same zone passed to both calls.
          rentalDetails.start.toLocalizedDateTime(ZoneId.systemDefault())
            .toPresentationString(ZoneId.systemDefault(), FormattingSize.SMALL)
        },
        style = TalroMexTheme.typography.bodyM
      )
    }
  )

  Cell(
    style = Cell.Style.Regular(),
    content = {
      Text(
        text = L10n.Rental.Contract.Steps.ReviewContract.RentalDetails.RentalEnd.title,
        style = TalroMexTheme.typography.bodySStrong
      )
      Text(
        text = with(DateAndTimeFormattingExtensions) {
          // The end is formatted exactly like the start, so a change to one should be mirrored in
          // the other.
          rentalDetails.end.toLocalizedDateTime(ZoneId.systemDefault())
            .toPresentationString(ZoneId.systemDefault(), FormattingSize.SMALL)
        },
        style = TalroMexTheme.typography.bodyM
      )
    }
  )
}
