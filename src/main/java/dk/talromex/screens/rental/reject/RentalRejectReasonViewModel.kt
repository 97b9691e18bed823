/*
 * Holds the state of a screen where the user picks a reason to reject a rental, and routes the
 * action button by that pick. Starting contents come from the screen args, with no reason chosen
 * and no error shown. onRejectReasonSelected stores the pick and hides the error.
 * onActionButtonClicked reads a state snapshot and either shows the error or starts the message or
 * calendar screen, passing on the args along with the reason.
 */
package dk.talromex.screens.rental.reject

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalRejectReasonViewModel @Inject constructor() : ScreenViewModel<RentalRejectReasonScreenArgs, RentalRejectReasonScreenContents>() {
    /**
     * An anonymous TypeReference subclass keeps the full generic type, which erasure would
     * otherwise lose, so Jackson can rebuild the state.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalRejectReasonScreenContents>> = object : TypeReference<ScreenState<RentalRejectReasonScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<RentalRejectReasonScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            RentalRejectReasonScreenContents(
                firstName = args.firstName,
                formattedPeriod = args.formattedPeriod,
                rejectReason = null,
                showError = false
            )
        )

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            when (val rejectReason = state.contents.rejectReason) {
                // With no reason chosen, the error is set only if it is not already shown, so
                // repeated clicks cause no redundant update.
                null -> {
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { contents -> contents.showError.not() },
                        newContentsProducer = { contents ->
                        contents.copy(showError = true)
                    })
                }
                RejectReason.OTHER -> {
                    navigate(
                        ScreenNavigation.Start(
                            args = RentalRejectMessageScreenArgs(
                                firstName = args.firstName,
                                rejectReason = rejectReason,
                                rentalId = args.rentalId
                            )
                        )
                    )
                }
                // Only this branch forwards formattedPeriod; the message screen gets the name,
                // reason and rental id alone.
                RejectReason.PERIOD -> {
                    navigate(
                        ScreenNavigation.Start(
                            args = RentalRejectCalendarScreenArgs(
                                firstName = args.firstName,
                                formattedPeriod = args.formattedPeriod,
                                rejectReason = rejectReason,
                                rentalId = args.rentalId
                            )
                        )
                    )
                }
            }
        }
    }

    fun onRejectReasonSelected(reason: RejectReason?) {
        viewModelScope.launch {
            // The update is skipped only when the same reason is picked again with no error
            // showing. For example, picking PERIOD while PERIOD is already set and the error is
            // shown still updates, so the error is cleared.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    contents.rejectReason != reason || contents.showError
                },
                newContentsProducer = { contents ->
                contents.copy(rejectReason = reason, showError = false)
            })
        }
    }
}
