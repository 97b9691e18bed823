/*
 * Screen for picking a reason to deactivate a rental ad, with an optional comment. Taps on the
 * seven reason cells and typing in the comment field go to the presenter. The presenter sends new
 * contents back through showContents, which redraws the checked cell and syncs the comment text.
 * The presenter ends the flow by calling finishWithResult, which returns the result as JSON and
 * closes the screen.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.ActivityRentalAdEditDeactivateReasonInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.component.abstracts.AbstractButton

@AndroidEntryPoint
class RentalAdEditDeactivateReasonActivity :
    Hilt_RentalAdEditDeactivateReasonActivity<
        RentalAdEditDeactivateReasonScreenArgs,
        RentalAdEditDeactivateReasonScreenContents,
        ActivityRentalAdEditDeactivateReasonInnerContentsBinding,
        RentalAdEditDeactivateReasonPresenter,
        RentalAdEditDeactivateReasonScreenView
        >(),
    RentalAdEditDeactivateReasonScreenView {

    // Reports once when typing starts, then sends the whole comment after typing stops. It is kept
    // in a field so showContents can detach and reattach the same instance.
    private val commentDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        editionStartedListener = {
            presenter.onTextInputStarted()
        },
        textChangedListener = { comment ->
            presenter.onCommentChanged(comment)
        }
    )

    override val argsClass = RentalAdEditDeactivateReasonScreenArgs::class.java

    // The anonymous subclass keeps the full generic type ScreenState<Contents>, which a plain
    // Class object can't carry, so Jackson can rebuild the typed state.
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditDeactivateReasonScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditDeactivateReasonScreenContents>>() {}

    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title and button text come from args rather than contents, so they are set once here
        // and never refreshed in showContents.
        supportActionBar?.title = presenter.args.title

        // Clicks only notify the presenter. The checked state is redrawn later from
        // contents.reason in showContents, not toggled here.
        innerContentsBinding.usingMyselfCell.setOnClickListener {
            presenter.onUsingMyselfClicked()
        }
        innerContentsBinding.notEarningEnoughCell.setOnClickListener {
            presenter.onNotEarningEnoughClicked()
        }
        innerContentsBinding.insuranceTrustOrSafetyConcernsCell.setOnClickListener {
            presenter.onInsuranceTrustOrSafetyConcernsClicked()
        }
        innerContentsBinding.tooLittlePricingControlCell.setOnClickListener {
            presenter.onTooLittlePricingControlClicked()
        }
        innerContentsBinding.badExperienceCell.setOnClickListener {
            presenter.onBadExperienceClicked()
        }
        innerContentsBinding.noLongerHaveCarCell.setOnClickListener {
            presenter.onNoLongerHaveCarClicked()
        }
        innerContentsBinding.otherCell.setOnClickListener {
            presenter.onOtherClicked()
        }
        innerContentsBinding.commentCell.removeTextChangedListener(commentDelayedTextWatcher)
        innerContentsBinding.commentCell.addTextChangedListener(commentDelayedTextWatcher)

        actionButton.setColor(AbstractButton.Color.RED)
        actionButton.setTitle(presenter.args.actionButtonTitle)
    }

    override fun inflateInnerContentsBinding() = ActivityRentalAdEditDeactivateReasonInnerContentsBinding
        .inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalAdEditDeactivateReasonScreenContents) {
        super.showContents(contents)

        // At most one cell ends up checked. If reason matches none of the seven values, every cell
        // is unchecked.
        innerContentsBinding.usingMyselfCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.USING_MYSELF)
        innerContentsBinding.notEarningEnoughCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH)
        innerContentsBinding.insuranceTrustOrSafetyConcernsCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.INSURANCE_TRUST_OR_SAFETY_CONCERNS)
        innerContentsBinding.tooLittlePricingControlCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL)
        innerContentsBinding.badExperienceCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.BAD_EXPERIENCE)
        innerContentsBinding.noLongerHaveCarCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.NO_LONGER_HAVE_CAR)
        innerContentsBinding.otherCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.OTHER)

        // Replace the text without notifying the watcher, keeping the current selection
        if (!contents.textInputEditionInProgress && contents.comment != innerContentsBinding.commentCell.text) {
            // Without detaching the watcher, setText would fire it and send the same comment back
            // to the presenter as if the user had typed it. The outer check skips this while
            // typing is in progress, so incoming contents can't overwrite keystrokes.
            innerContentsBinding.commentCell.removeTextChangedListener(commentDelayedTextWatcher)
            val selectionStart = innerContentsBinding.commentCell.selectionStart
            val selectionEnd = innerContentsBinding.commentCell.selectionEnd
            innerContentsBinding.commentCell.setText(contents.comment)
            // setText moves the cursor, so the range captured before the replacement is applied
            // again.
            innerContentsBinding.commentCell.setSelection(selectionStart, selectionEnd)
            // Reattached so later keystrokes reach the presenter again.
            innerContentsBinding.commentCell.addTextChangedListener(commentDelayedTextWatcher)
        }
    }

    override fun scrollDown() {
        // Jumps the nested scroll view to the very bottom of its content.
        innerContentsBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
    }

    override fun finishWithResult(result: RentalAdEditDeactivateReasonScreenResult) {
        // The caller must read the JSON string stored under the key "EXTRA_RESULT" and deserialize
        // it as RentalAdEditDeactivateReasonScreenResult.
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))

        )
        // finish is called after setResult so the result is already set when the screen closes.
        finish()
    }
}
