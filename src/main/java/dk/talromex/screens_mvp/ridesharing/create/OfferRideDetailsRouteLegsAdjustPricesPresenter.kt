/*
 * Holds the legs being priced for a ride draft and writes them back on save. DUPLICATE_RIDE and
 * OFFER_RIDE use the create draft, and EDIT_RIDE uses the edit draft. onCreate seeds the contents
 * from that draft, onLegsUpdated replaces the legs as the list reports edits, and
 * onActionButtonClicked copies the current legs into the draft and closes with RESULT_OK.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class OfferRideDetailsRouteLegsAdjustPricesPresenter @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val editRideDraftInteractor: EditRideDraftInteractor
) : ScreenPresenter<OfferRideDetailsRouteLegsAdjustPricesScreenArgs, OfferRideDetailsRouteLegsAdjustPricesScreenContents, OfferRideDetailsRouteLegsAdjustPricesScreenView>() {
    override fun onActionButtonClicked() {
        when (args.flow) {
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.DUPLICATE_RIDE,
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.OFFER_RIDE -> {
                // The contents' list reference itself is assigned, so the draft and the contents
                // then hold the same list.
                createRideDraftInteractor.rideDraft.legs = state
                    .requireContents()
                    .legs
            }

            OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.EDIT_RIDE -> {
                editRideDraftInteractor.rideDraft.legs = state
                    .requireContents()
                    .legs
            }
        }
        // With no view attached, the draft is still updated, but nothing is finished.
        view?.finishWithResult(Activity.RESULT_OK)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Seeds the contents only when state has none yet, so contents already present are not
        // overwritten from the draft.
        if (state !is ScreenState.ScreenStateWithContents) {
            val legs = when (args.flow) {
                OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.DUPLICATE_RIDE,
                OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.OFFER_RIDE ->
                    createRideDraftInteractor.rideDraft.legs ?: listOf()

                OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.EDIT_RIDE ->
                    editRideDraftInteractor.rideDraft.legs ?: listOf()
            }

            state = ScreenState.ScreenStateWithContents.Updated(
                OfferRideDetailsRouteLegsAdjustPricesScreenContents(
                    legs = legs
                )
            )
        }
    }

    /**
     * Contents change only when the new list differs by List equality, so reporting the same legs
     * again causes no update.
     */
    fun onLegsUpdated(legs: List<Leg>) {
        updateExistingContentsIfNeeded(
            { it.legs != legs },
            { it.copy(legs = legs) }
        )
    }
}
