/*
 * Presenter for a screen that edits the six dynamic rates of a rental ad (low and high season,
 * each for weekday, weekend and holiday). When the screen resumes with no contents, it fetches the
 * current pricing and stores it next to an editable update copy. The six rate handlers and the
 * reset handler change that copy through the base class's updateExistingContentsIfNeeded.
 * canProceed compares the copy with the fetched data to decide whether saving is allowed. The
 * action button sends the copy and closes the screen once the save succeeds. All steps share the
 * base class's state field.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalAdEditPricingEditDynamicPresenter @Inject constructor(private val navigationController: ActivityNavigationController) :
    ScreenPresenter<RentalAdEditPricingEditDynamicScreenArgs, RentalAdEditPricingEditDynamicScreenContents, RentalAdEditPricingEditDynamicScreenView>() {
    /**
     * Sets the state to UPDATE_INITIATED before the coroutine starts, so the screen is already in
     * its updating state while the request runs.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            val call = with(RentalAdEndpoints) { backendClient.getRentalAdEditPricingEditDynamic(
                args.rentalAdId
            ) }
            // The first lambda handles a backend error: it shows a generic error message and
            // applies UPDATE_FAILED to the current state. The second lambda handles success: it
            // replaces the state with Updated contents. The update copy starts equal to the
            // fetched userRates, and clearUserRates starts as the negation of hasCustomRates. So
            // with hasCustomRates = true, clearUserRates starts false, and the untouched copy
            // matches the server data.
            state = call.fold(
                { responseError: BackendClientError<Unit> ->
                    showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                { responseData: RentalAdEditPricingEditDynamic ->
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdEditPricingEditDynamicScreenContents(
                            responseData,
                            UpdateRentalAdEditPricingEditDynamic(
                                RentalAdEditPricingEditDynamic.Rates(
                                    lowWeekday = responseData.userRates.lowWeekday,
                                    lowWeekend = responseData.userRates.lowWeekend,
                                    lowHoliday = responseData.userRates.lowHoliday,
                                    highWeekday = responseData.userRates.highWeekday,
                                    highWeekend = responseData.userRates.highWeekend,
                                    highHoliday = responseData.userRates.highHoliday
                                ),
                                clearUserRates = !responseData.hasCustomRates
                            )
                        )
                    )
                }
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Loading happens only while no contents exist, so unsaved edits are kept when the
        // screen comes back.
        if (state.contentsOrNull() == null) load()
    }

    /**
     * Returns false when there are no contents or when the state is anything other than Updated.
     * Otherwise it returns true only if the copy differs from the fetched data. The clear flag
     * counts as changed when hasCustomRates equals clearUserRates, because the flag started as the
     * opposite of hasCustomRates. For example, hasCustomRates = true starts with clearUserRates =
     * false; once the flag becomes true the two are equal, so saving is allowed.
     */
    override fun canProceed(): Boolean {
        val currentState = state
        val contents = currentState.contentsOrNull() ?: return false
        val rentalAdEditPricingEditDynamic: RentalAdEditPricingEditDynamic = contents.rentalAdEditPricingEditDynamic
        val updateRentalAdEditPricingEditDynamic: UpdateRentalAdEditPricingEditDynamic =
            contents.updateRentalAdEditPricingEditDynamic
        val userRates = rentalAdEditPricingEditDynamic.userRates
        val updateUserRates = updateRentalAdEditPricingEditDynamic.userRates
        return currentState is ScreenState.ScreenStateWithContents.Updated
                && (rentalAdEditPricingEditDynamic.hasCustomRates == updateRentalAdEditPricingEditDynamic.clearUserRates
                || userRates.lowWeekday != updateUserRates.lowWeekday
                || userRates.lowWeekend != updateUserRates.lowWeekend
                || userRates.lowHoliday != updateUserRates.lowHoliday
                || userRates.highWeekday != updateUserRates.highWeekday
                || userRates.highWeekend != updateUserRates.highWeekend
                || userRates.highHoliday != updateUserRates.highHoliday)
    }

    /**
     * The progress HUD is shown before the request starts. On error it is dismissed with the
     * default error result and the screen stays open with its edits.
     */
    override fun onActionButtonClicked() {
        view?.showProgressHUD()
        presenterCoroutineScope.launch {
            // The contents are read inside the coroutine, so the request sends the copy as it
            // stands when this line runs.
            val contents = state.requireContents()
            val call = with(RentalAdEndpoints) { backendClient.updateRentalAdEditPricingEditDynamic(
                args.rentalAdId,
                contents.updateRentalAdEditPricingEditDynamic
            ) }
            call.fold(
                { responseError: BackendClientError<Unit> ->
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                },
                { responseData: Unit ->
                    view?.dismissProgressHUD(
                        ProgressHUD.Result.SuccessImage(Assets.Ride.Detail.Preference.allowed)
                    ) {
                        // finishWithResult runs inside the HUD's dismissal callback, so the screen
                        // closes only after the success image has been dismissed.
                        view?.finishWithResult()
                    }
                }
            )
        }
    }

    /**
     * The six rate handlers differ only in the pair of closure objects they pass. Each closure
     * captures the new value.
     */
    fun onLowWeekdayChanged(value: Int) {
        updateExistingContentsIfNeeded(
            RentalAdEditPricingEditDynamicPresenterOnLowWeekdayChangedClosure(value),
            RentalAdEditPricingEditDynamicPresenterOnLowWeekdayChangedClosure2(value)
        )
    }

    fun onLowWeekendChanged(value: Int) {
        updateExistingContentsIfNeeded(
            RentalAdEditPricingEditDynamicPresenterOnLowWeekendChangedClosure(value),
            RentalAdEditPricingEditDynamicPresenterOnLowWeekendChangedClosure2(value)
        )
    }

    fun onLowHolidayChanged(value: Int) {
        updateExistingContentsIfNeeded(
            RentalAdEditPricingEditDynamicPresenterOnLowHolidayChangedClosure(value),
            RentalAdEditPricingEditDynamicPresenterOnLowHolidayChangedClosure2(value)
        )
    }

    fun onHighWeekdayChanged(value: Int) {
        updateExistingContentsIfNeeded(
            RentalAdEditPricingEditDynamicPresenterOnHighWeekdayChangedClosure(value),
            RentalAdEditPricingEditDynamicPresenterOnHighWeekdayChangedClosure2(value)
        )
    }

    fun onHighWeekendChanged(value: Int) {
        updateExistingContentsIfNeeded(
            RentalAdEditPricingEditDynamicPresenterOnHighWeekendChangedClosure(value),
            RentalAdEditPricingEditDynamicPresenterOnHighWeekendChangedClosure2(value)
        )
    }

    fun onHighHolidayChanged(value: Int) {
        updateExistingContentsIfNeeded(
            RentalAdEditPricingEditDynamicPresenterOnHighHolidayChangedClosure(value),
            RentalAdEditPricingEditDynamicPresenterOnHighHolidayChangedClosure2(value)
        )
    }

    /**
     * Unlike the rate handlers, reset passes closure objects that take no value.
     */
    fun onResetRatesClicked() {
        updateExistingContentsIfNeeded(
            RentalAdEditPricingEditDynamicPresenterOnResetRatesClickedClosure,
            RentalAdEditPricingEditDynamicPresenterOnResetRatesClickedClosure2
        )
    }

    /**
     * Opens a web view screen with an empty title, loading the faqUrl from the fetched pricing
     * data.
     */
    fun onFaqButtonClicked() {
        val contents = state.requireContents()
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = contents.rentalAdEditPricingEditDynamic.faqUrl
            )
        )
    }
}
