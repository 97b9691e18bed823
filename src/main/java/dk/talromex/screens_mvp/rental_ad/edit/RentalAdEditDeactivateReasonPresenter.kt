/*
 * Runs a screen where the user picks one reason for deactivating a rental ad and, for the "other"
 * reason, also writes a comment. Each reason click handler calls updateExistingContentsIfNeeded
 * with an update that sets its reason, a predicate that skips a repeat click on the same reason,
 * and a finalizer that scrolls the view. Text input callbacks set and clear an in-progress flag
 * that canProceed reads, so the comment counts only once editing ends. onCreate seeds the empty
 * contents that every handler and the action button later read.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import dk.talromex.core.text.isNotBlank
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class RentalAdEditDeactivateReasonPresenter @Inject constructor() : ScreenPresenter<RentalAdEditDeactivateReasonScreenArgs, RentalAdEditDeactivateReasonScreenContents, RentalAdEditDeactivateReasonScreenView>() {
    // Only fully updated contents can proceed; "other" additionally needs a finished, non-blank comment
    override fun canProceed(): Boolean =
        (state as? ScreenState.ScreenStateWithContents.Updated<RentalAdEditDeactivateReasonScreenContents>)?.contents?.let {
            // Example: reason OTHER with a non-blank comment still being edited gives false; once
            // onCommentChanged clears the flag it gives true; reason USING_MYSELF gives true
            // whatever the comment holds.
            it.reason != null && (it.reason != RentalAdEditDeactivateReasonReasons.OTHER || (it.comment.isNotBlank() && !it.textInputEditionInProgress))
        } ?: false

    override fun onActionButtonClicked() {
        // requireNotNull throws if no reason is set. The comment is passed unchanged, so it can
        // still be the null seeded in onCreate when a reason other than OTHER was chosen.
        view?.finishWithResult(
            RentalAdEditDeactivateReasonScreenResult(
                requireNotNull(state.contentsOrNull()?.reason?.getBackendString()),
                state.requireContents().comment
            )
        )
    }

    fun onBadExperienceClicked() {
        // proceedAfterClick is read before the update and is true only when no reason was chosen
        // yet or there are no contents, so only the first selection scrolls.
        state.contentsOrNull()
            .let { it?.reason == null }
            .let { proceedAfterClick ->
                updateExistingContentsIfNeeded(
                    update = { oldContents -> oldContents.copy(reason = RentalAdEditDeactivateReasonReasons.BAD_EXPERIENCE) },
                    predicate = { oldContents ->
                        oldContents.reason != RentalAdEditDeactivateReasonReasons.BAD_EXPERIENCE
                    },
                    finalizer = {
                        if (proceedAfterClick) {
                            // Scrolls the rest of the form into view after the first pick.
                            // Switching from one reason to another leaves the scroll position
                            // alone.
                            view?.scrollDown()
                        }
                    }
                )
            }
    }

    fun onCommentChanged(comment: String) {
        // Clearing textInputEditionInProgress here is what lets canProceed accept an OTHER
        // comment.
        updateExistingContentsIfNeeded(
            update = { oldContents -> oldContents.copy(comment = comment, textInputEditionInProgress = false) },
            predicate = { oldContents ->
                comment != oldContents.comment || oldContents.textInputEditionInProgress
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Starting with reason null makes the first reason click count as a first selection and
        // scroll down. Starting with Updated contents lets canProceed inspect them.
        state = ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditDeactivateReasonScreenContents(
                reason = null,
                comment = null,
                textInputEditionInProgress = false
            )
        )
    }

    fun onInsuranceTrustOrSafetyConcernsClicked() {
        // Same pattern as onBadExperienceClicked, for the insurance, trust or safety reason.
        state.contentsOrNull()
                .let { it?.reason == null }
                .let { proceedAfterClick ->
                    updateExistingContentsIfNeeded(
                            update = { oldContents -> oldContents.copy(reason = RentalAdEditDeactivateReasonReasons.INSURANCE_TRUST_OR_SAFETY_CONCERNS) },
                            predicate = { oldContents ->
                                oldContents.reason != RentalAdEditDeactivateReasonReasons.INSURANCE_TRUST_OR_SAFETY_CONCERNS
                            },
                            finalizer = {
                                if (proceedAfterClick) {
                                    view?.scrollDown()
                                }
                            }
                    )
                }
    }

    fun onNoLongerHaveCarClicked() {
        // Same pattern as onBadExperienceClicked, for the no-longer-have-car reason.
        state.contentsOrNull()
            .let { it?.reason == null }
            .let { proceedAfterClick ->
                updateExistingContentsIfNeeded(
                    update = { oldContents -> oldContents.copy(reason = RentalAdEditDeactivateReasonReasons.NO_LONGER_HAVE_CAR) },
                    predicate = { oldContents ->
                        oldContents.reason != RentalAdEditDeactivateReasonReasons.NO_LONGER_HAVE_CAR
                    },
                    finalizer = {
                        if (proceedAfterClick) {
                            view?.scrollDown()
                        }
                    }
                )
            }
    }

    fun onNotEarningEnoughClicked() {
        // Same pattern as onBadExperienceClicked, for the not-earning-enough reason.
        state.contentsOrNull()
            .let { it?.reason == null }
            .let { proceedAfterClick ->
                updateExistingContentsIfNeeded(
                    update = { oldContents -> oldContents.copy(reason = RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH) },
                    predicate = { oldContents ->
                        oldContents.reason != RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH
                    },
                    finalizer = {
                        if (proceedAfterClick) {
                            view?.scrollDown()
                        }
                    }
                )
            }
    }

    fun onOtherClicked() {
        // Same pattern as onBadExperienceClicked. Picking OTHER also makes canProceed require a
        // finished, non-blank comment.
        state.contentsOrNull()
            .let { it?.reason == null }
            .let { proceedAfterClick ->
                updateExistingContentsIfNeeded(
                    update = { oldContents -> oldContents.copy(reason = RentalAdEditDeactivateReasonReasons.OTHER) },
                    predicate = { oldContents ->
                        oldContents.reason != RentalAdEditDeactivateReasonReasons.OTHER
                    },
                    finalizer = {
                        if (proceedAfterClick) {
                            view?.scrollDown()
                        }
                    }
                )
            }
    }

    fun onTextInputStarted() {
        // Marks an edit as started, which blocks canProceed for OTHER until onCommentChanged runs.
        // The predicate skips the update when the flag is already set.
        updateExistingContentsIfNeeded(
            update = { oldContents -> oldContents.copy(textInputEditionInProgress = true) },
            predicate = { oldContents ->
                oldContents.textInputEditionInProgress.not()
            }
        )
    }

    fun onTooLittlePricingControlClicked() {
        // Same pattern as onBadExperienceClicked, for the too-little-pricing-control reason.
        state.contentsOrNull()
            .let { it?.reason == null }
            .let { proceedAfterClick ->
                updateExistingContentsIfNeeded(
                    update = { oldContents -> oldContents.copy(reason = RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL) },
                    predicate = { oldContents ->
                        oldContents.reason != RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL
                    },
                    finalizer = {
                        if (proceedAfterClick) {
                            view?.scrollDown()
                        }
                    }
                )
            }
    }

    fun onUsingMyselfClicked() {
        // Same pattern as onBadExperienceClicked, for the using-myself reason.
        state.contentsOrNull()
            .let { it?.reason == null }
            .let { proceedAfterClick ->
                updateExistingContentsIfNeeded(
                    update = { oldContents -> oldContents.copy(reason = RentalAdEditDeactivateReasonReasons.USING_MYSELF) },
                    predicate = { oldContents ->
                        oldContents.reason != RentalAdEditDeactivateReasonReasons.USING_MYSELF
                    },
                    finalizer = {
                        if (proceedAfterClick) {
                            view?.scrollDown()
                        }
                    }
                )
            }
    }
}
