/*
 * Renders the rental cancellation screen for either side of a rental and passes the user's input
 * to the presenter. Each time the presenter supplies contents, showContents refreshes the
 * description, the read-more cell, the fee cell and the message text area from that snapshot.
 * Edits to the message go back to the presenter through a text watcher that first reports that
 * editing has started and then reports the text. The watcher is attached once in onCreate, and it
 * is detached around the screen's own writes to the text area so that those writes are not
 * reported back.
 */
package dk.talromex.screens_mvp.rental.cancellation

import android.os.Bundle

import androidx.core.view.isVisible

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.rental.RentalSide
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRentalCancellationInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.component.abstracts.AbstractButton

@AndroidEntryPoint
class RentalCancellationActivity :

  Hilt_RentalCancellationActivity<
    RentalCancellationScreenArgs,
    RentalCancellationScreenContents,
    ActivityRentalCancellationInnerContentsBinding,
    RentalCancellationPresenter,
    RentalCancellationScreenView>(),
  RentalCancellationScreenView {

  override val argsClass: Class<RentalCancellationScreenArgs> = RentalCancellationScreenArgs::class.java
  /**
   * The anonymous subclass keeps the full generic type, a ScreenState of these contents,
   * available at runtime for Jackson.
   */
  override val stateTypeReference =
    object : TypeReference<ScreenState<RentalCancellationScreenContents>>() {}
  override val screenToolbarType = ScreenToolbarType.MODAL
  /**
   * The first lambda tells the presenter that editing has begun, and the trailing lambda forwards
   * each text change.
   */
  private val messageToOwnerDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
    editionStartedListener = {
      presenter.onMessageToOwnerEditionStarted()
    }) { text ->
    presenter.onMessageToOwnerChanged(text)
  }

  override fun inflateInnerContentsBinding() =
    ActivityRentalCancellationInnerContentsBinding.inflate(
      layoutInflater,
      innerContentsLayoutContainer,
      true
    )

  override fun showContents(contents: RentalCancellationScreenContents) {
    super.showContents(contents)

    showDescription(contents)
    showReadMoreCell(contents)
    showCancellationFeeCell(contents)
    showMessageToOwnerSection(
      peerName = contents.peerName,
      messageToOwner = contents.messageToOwner,
      messageToOwnerEditionInProgress = contents.messageToOwnerEditionInProgress
    )
  }

  /**
   * An owner sees the fee description as the title, while a renter gets a fixed title with the
   * description as the subtitle. A zero amount clears the value, so 0.0 shows nothing and a
   * non-zero fee shows its CurrencyUtils format. With no fee, the owner branch leaves the cell
   * untouched.
   */
  private fun showCancellationFeeCell(contents: RentalCancellationScreenContents) {
    when (contents.side) {
      RentalSide.OWNER -> contents.cancellationFee?.let { cancellationFee ->
        innerContentsBinding.cancellationFeeCell.setTitle(cancellationFee.description)
        innerContentsBinding.cancellationFeeCell.setValue(
          // hide 0.0 fee value
          if (cancellationFee.fee.amount.floatValue == 0f) null
          else CurrencyUtils.format(cancellationFee.fee)
        )
      }
      RentalSide.RENTER -> {
        innerContentsBinding.cancellationFeeCell.setTitle(L10n.Rental.Cancelling.Renter.descriptionTitle)
        contents.cancellationFee?.let { cancellationFee ->
          innerContentsBinding.cancellationFeeCell.setSubtitle(cancellationFee.description)
          innerContentsBinding.cancellationFeeCell.setValue(
            // hide 0.0 fee value
            if (cancellationFee.fee.amount.floatValue == 0f) null
            else CurrencyUtils.format(cancellationFee.fee)
          )
        }
      }
    }
    // Visibility depends on whether a fee exists, not on moreInfoUrl, so a fee without a URL is
    // still shown.
    innerContentsBinding.cancellationFeeSectionTitle.isVisible =
      contents.cancellationFee != null
    // This copies the title's visibility, so it must run after the line above, which keeps the
    // title and the cell shown or hidden together.
    innerContentsBinding.cancellationFeeCell.visibility =
      innerContentsBinding.cancellationFeeSectionTitle.visibility
  }

  private fun showDescription(contents: RentalCancellationScreenContents) {
    // The else branch is reached only by a renter without a fee.
    innerContentsBinding.descriptionCell.setBody(when {
      contents.side == RentalSide.OWNER -> {
        L10n.Rental.Cancelling.Owner.description(contents.peerName, L10n.App.name)
      }
      contents.side == RentalSide.RENTER && contents.cancellationFee != null -> {
        L10n.Rental.Cancelling.Renter.description(contents.peerName)
      }
      else -> L10n.Rental.Cancelling.Renter.descriptionNoFee
    })
    innerContentsBinding.descriptionCell.setImageResource(
      when (contents.side) {
        RentalSide.OWNER -> Assets.Rental.Cancellation.owner.drawableResId
        RentalSide.RENTER -> Assets.Rental.Cancellation.renter.drawableResId
      }
    )
  }

  private fun showMessageToOwnerSection(
    peerName: String,
    messageToOwner: String,
    messageToOwnerEditionInProgress: Boolean,
  ) {
    // Skipped while the user is editing, or when the text already matches, so that presenter
    // updates never overwrite keystrokes in progress.
    if (!messageToOwnerEditionInProgress &&
      messageToOwner != innerContentsBinding.messageToOwnerTextAreaCell.text
    ) {
      // Without this removal, setting the text would be reported to the presenter as a user edit.
      innerContentsBinding.messageToOwnerTextAreaCell.removeTextChangedListener(
        messageToOwnerDelayedTextWatcher
      )

      // The caret and selection are captured before replacing the text and then restored, so the
      // cursor does not jump.
      val selectionStart = innerContentsBinding.messageToOwnerTextAreaCell.selectionStart
      val selectionEnd = innerContentsBinding.messageToOwnerTextAreaCell.selectionEnd
      innerContentsBinding.messageToOwnerTextAreaCell.setText(messageToOwner)
      innerContentsBinding.messageToOwnerTextAreaCell.setSelection(selectionStart, selectionEnd)

      innerContentsBinding.messageToOwnerTextAreaCell.addTextChangedListener(
        messageToOwnerDelayedTextWatcher
      )
    }
    // The hint is refreshed on every render because peerName comes from the contents.
    innerContentsBinding.messageToOwnerTextAreaCell.setHint(L10n.Rental.CancelConfirmation.placeholder(peerName))
  }

  private fun showReadMoreCell(contents: RentalCancellationScreenContents) {
    innerContentsBinding.readMoreCell.isVisible = contents.cancellationFee?.moreInfoUrl != null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    innerContentsBinding.readMoreCell.setOnClickListener {
      presenter.onReadMoreCellClicked()
    }
    actionButton.setTitle(L10n.Rental.Booking.cancel)
    actionButton.setColor(AbstractButton.Color.RED)
    // This is the only place the watcher is added outright, and showMessageToOwnerSection re-adds
    // it only after removing it, so one registration remains.
    innerContentsBinding.messageToOwnerTextAreaCell.addTextChangedListener(
      messageToOwnerDelayedTextWatcher
    )
  }

}
