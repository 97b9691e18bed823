/*
 * Renders the owner block of the contract review step as a localized section title followed by
 * three stacked cells. Each cell pairs a bold localized label with the owner's name, mobile number
 * or email, read from the review contract inside the screen contents. The composable keeps no
 * state of its own and emits its children, in order, into the caller's layout.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
internal fun OwnerSection(contents: RentalContractReviewContractScreenContents) {
  // Read once here and shared by all three cells below.
  val owner = contents.rentalContractReviewContract.owner

  SectionTitle(
    title = L10n.Rental.Contract.Steps.ReviewContract.Owner.sectionTitle
  )
  // The name, phone and email cells share the regular style and label-above-value layout,
  // differing only in label and field.
  Cell(
    style = Cell.Style.Regular(),
    startContent = {
      Text(
        text = L10n.Rental.Contract.Steps.ReviewContract.Owner.Name.title,
        style = TalroMexTheme.typography.bodySStrong
      )
      Text(
        text = owner.name,
        style = TalroMexTheme.typography.bodyM
      )
    }
  )
  Cell(
    style = Cell.Style.Regular(),
    startContent = {
      Text(
        text = L10n.Rental.Contract.Steps.ReviewContract.Owner.Phone.title,
        style = TalroMexTheme.typography.bodySStrong
      )
      Text(
        text = owner.mobile,
        style = TalroMexTheme.typography.bodyM
      )
    }
  )
  Cell(
    style = Cell.Style.Regular(),
    startContent = {
      Text(
        text = L10n.Rental.Contract.Steps.ReviewContract.Owner.Email.title,
        style = TalroMexTheme.typography.bodySStrong
      )
      Text(
        text = owner.email,
        style = TalroMexTheme.typography.bodyM
      )
    }
  )
}
