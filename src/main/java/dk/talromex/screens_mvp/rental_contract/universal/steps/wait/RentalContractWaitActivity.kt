/*
 * Shows a rental contract waiting screen, with an animation, a description and a progress bar, and
 * redraws it from the presenter's contents on every showContents call. onCreate starts the looping
 * animation and then pauses it. showContents later resumes or pauses it depending on whether the
 * step is still pending. A finished step that carries a confirmation dialog, or a pending step
 * that carries an error, opens a non-cancelable dialog whose buttons report back to the presenter.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.databinding.ActivityRentalContractWaitInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenLoadingStateType
import dk.talromex.screens_mvp.ScreenToolbarType

class RentalContractWaitActivity :
        Hilt_RentalContractWaitActivity<RentalContractWaitScreenArgs,
                RentalContractWaitScreenContents,
                ActivityRentalContractWaitInnerContentsBinding,
                RentalContractWaitPresenter,
                RentalContractWaitScreenView>(),
        RentalContractWaitScreenView {

    override val argsClass: Class<RentalContractWaitScreenArgs> = RentalContractWaitScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractWaitScreenContents> at runtime, so Jackson can read the nested
     * contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractWaitScreenContents>> =
            object : TypeReference<ScreenState<RentalContractWaitScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenLoadingStateType: ScreenLoadingStateType = ScreenLoadingStateType(
            interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
            updatingStyle = ScreenLoadingStateType.UpdatingStyle.TOOLBAR
    )

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.NONE

    private var shownConfirmationDialog: AlertDialog? = null

    /**
     * attachToParent is true, so the inflated layout is added into innerContentsLayoutContainer
     * straight away and no separate addView is needed.
     */
    override fun inflateInnerContentsBinding(): ActivityRentalContractWaitInnerContentsBinding =
            ActivityRentalContractWaitInnerContentsBinding.inflate(
                    /* inflater = */ layoutInflater,
                    /* parent = */ innerContentsLayoutContainer,
                    /* attachToParent = */ true
            )

    override fun showContents(contents: RentalContractWaitScreenContents) {
        // The base class handles the contents first, and then this screen updates its own views.
        super.showContents(contents)

        val rentalContractWait = contents.rentalContractWait

        showAnimation(contents)

        innerContentsBinding.descriptionTextView.text = rentalContractWait.description
        // The second argument animates the bar from its old value to the new one instead of
        // jumping.
        innerContentsBinding.linearProgressIndicator.setProgress(rentalContractWait.progress, true)

        // Both dialog helpers run on every showContents call, so each call whose contents match a
        // condition builds and shows a new dialog, unless the confirmation dialog is already showing.
        showConfirmationDialog(contents)
        showError(contents)
    }

    private fun showAnimation(contents: RentalContractWaitScreenContents) {
        val rentalContractWait = contents.rentalContractWait

        // Endless loop animation if loading otherwise pause animation
        if (rentalContractWait.done == false && rentalContractWait.error == null) {
            innerContentsBinding.animatedView.resume()
        } else {
            innerContentsBinding.animatedView.pause()
        }
    }

    private fun showConfirmationDialog(contents: RentalContractWaitScreenContents) {
        val rentalContractWait = contents.rentalContractWait
        val confirmationDialog = rentalContractWait.confirmationDialog

        // The presenter skips proceed when a confirmation dialog is present, so this dialog is the
        // only way forward for a finished step.
        if (rentalContractWait.done == true && confirmationDialog != null &&
                shownConfirmationDialog?.isShowing != true) {
            // The dialog is not cancelable, so the user must pick a button: back finishes the
            // screen, and next navigates to the next step.
            shownConfirmationDialog = AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
                .setCancelable(false)
                .setMessage(confirmationDialog.title)
                .setNegativeButton(confirmationDialog.backCta) { _: DialogInterface, _: Int ->
                    presenter.onConfirmationDialogBackCtaClicked()
                }
                .setPositiveButton(confirmationDialog.nextCta) { _: DialogInterface, _: Int ->
                    presenter.onConfirmationDialogNextCtaClicked()
                }
                .show()
        }
    }

    private fun showError(contents: RentalContractWaitScreenContents) {
        val rentalContractWait = contents.rentalContractWait
        val error = rentalContractWait.error

        // An error is shown only while the step is not done. A done step that also carries an
        // error shows no error dialog.
        if (rentalContractWait.done == false && error != null) {
            AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
                .setCancelable(false)
                .setMessage(error.text)
                .setPositiveButton(error.buttonCaption) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                }
                .setOnDismissListener {
                    presenter.onErrorDialogDismissed()
                }
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize animation
        innerContentsBinding.animatedView.play(asset = AnimationAssets.magicLoading, loopMode = AnimationAsset.LoopMode.LOOP)
        // The animation is loaded and set to loop, but it stays paused until showContents sees a
        // pending step.
        innerContentsBinding.animatedView.pause()
    }
}
