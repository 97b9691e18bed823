/*
 * Drives a screen for editing a rental ad's pricing. It fetches the current pricing from the
 * backend and keeps it unchanged next to an editable UpdateRentalAdEditPricing draft. The user can
 * change the daily price, the extra kilometer price and the dynamic pricing switch, and each edit
 * goes through updateExistingContentsIfNeeded with a predicate and a copy transform. canProceed
 * compares the draft with the fetched selection, and the action button sends the draft back to the
 * backend. Loading runs on resume while the state has no contents, or on demand through
 * reloadContent.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.components.assets.Assets
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.PeriodPricingExamplesBottomSheetPage
import dk.talromex.navigation.RentalAdEditPricingDynamicPricingSheetPage
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.ButtonCell
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalAdEditPricingPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val objectMapper: ObjectMapper,
    private val periodPricingExamplesBottomSheetPage: PeriodPricingExamplesBottomSheetPage,
    private val rentalAdEditPricingDynamicPricingSheetPage: RentalAdEditPricingDynamicPricingSheetPage,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
) : ScreenPresenter<RentalAdEditPricingScreenArgs, RentalAdEditPricingScreenContents, RentalAdEditPricingScreenView>() {

    /**
     * Marks the state as updating before the request starts, then replaces it inside the coroutine
     * with either a failed state plus an unknown-error message, or an Updated state whose draft
     * starts from the fetched selection. For example, selectedPriceIndex 2 puts priceOptions[2]
     * into dailyPrice, and a null dynamicPricing gives a draft value of false.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val call = with(RentalAdEndpoints) { backendClient.getRentalAdEditPricing(args.rentalAdId) }

            state = call.fold({
                showMessageErrorUnknown()
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }) {
                ScreenState.ScreenStateWithContents.Updated(
                    RentalAdEditPricingScreenContents(
                        rentalAdEditPricing = it,
                        updateRentalAdEditPricing = UpdateRentalAdEditPricing(
                            dailyPrice = it.priceOptions[it.selectedPriceIndex],
                            extraKilometerPrice = it.extraKilometerPrices[it.selectedExtraKilometerPriceIndex],
                            dynamicPricingEnabled = it.dynamicPricing?.enabled ?: false,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Returns false while there are no contents. Otherwise it returns true only when the state is
     * Updated and at least one draft field differs from the fetched selection.
     */
    override fun canProceed(): Boolean {
        val contents = state.contentsOrNull() ?: return false

        val dailyPriceChanged = contents.rentalAdEditPricing.priceOptions[contents.rentalAdEditPricing.selectedPriceIndex] != contents.updateRentalAdEditPricing.dailyPrice
        val extraKilometerPriceChanged = contents.rentalAdEditPricing.extraKilometerPrices[contents.rentalAdEditPricing.selectedExtraKilometerPriceIndex] != contents.updateRentalAdEditPricing.extraKilometerPrice
        // A null fetched enabled value never counts as a change. So if dynamicPricing is null and
        // the draft is true, this gives false.
        val dynamicPricingChanged = contents.rentalAdEditPricing.dynamicPricing?.enabled.let { it != null && it != contents.updateRentalAdEditPricing.dynamicPricingEnabled }

        return state is ScreenState.ScreenStateWithContents.Updated && (dailyPriceChanged || extraKilometerPriceChanged || dynamicPricingChanged)
    }

    /**
     * Sends the whole current draft while a progress HUD is shown. An error only dismisses the HUD
     * with the default error, so the user stays on the screen. On success the screen finishes
     * after the success image has been dismissed.
     */
    override fun onActionButtonClicked() {
        view?.showProgressHUD()

        presenterCoroutineScope.launch {
            val call = with(RentalAdEndpoints) { backendClient.updateRentalAdEditPricing(
                args.rentalAdId,
                state.requireContents().updateRentalAdEditPricing,
            ) }

            call.fold({
                view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }) {
                view?.dismissProgressHUD(ProgressHUD.Result.SuccessImage(Assets.Component.ProgressHUD.success)) { view?.finish() }
            }
        }
    }

    /**
     * The index comes from the view and must lie within priceOptions, or the lookup throws. The
     * draft changes only when the chosen price differs from the current one.
     */
    fun onDailyPriceChanged(dailyPriceIndex: Int) {
        val dailyPriceOption = state.requireContents().rentalAdEditPricing.priceOptions[dailyPriceIndex]

        updateExistingContentsIfNeeded(
            { it.updateRentalAdEditPricing.dailyPrice != dailyPriceOption },
            { it.copy(updateRentalAdEditPricing = it.updateRentalAdEditPricing.copy(dailyPrice = dailyPriceOption)) },
        )
    }

    /**
     * Switching dynamic pricing off first opens a confirmation sheet with a red action. The draft
     * is set to false only in that action callback, after the sheet is dismissed. Switching it on
     * updates the draft at once.
     */
    fun onDynamicPricingChecked(isChecked: Boolean) {
        val completion = {
            updateExistingContentsIfNeeded(
                { it.updateRentalAdEditPricing.dynamicPricingEnabled != isChecked },
                { it.copy(updateRentalAdEditPricing = it.updateRentalAdEditPricing.copy(dynamicPricingEnabled = isChecked)) },
            )
        }

        if (!isChecked) {
            rentalAdEditPricingDynamicPricingSheetPage.go(
                title = L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet.title,
                actionText = L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet.button,
                actionStyle = ButtonCell.Style.RED,
            ) {
                rentalAdEditPricingDynamicPricingSheetPage.dismiss()

                completion()
            }
        } else completion()
    }

    /**
     * Opens the percentage editor for the same ad, passing only its id, and tags the request with
     * this screen's request code.
     */
    fun onDynamicPricingEditPercentagesClicked() {
        navigationController.startScreenForResult(
            args = RentalAdEditPricingEditDynamicScreenArgs(
                rentalAdId = args.rentalAdId,
            ),
            requestCode = RentalAdEditPricingScreenConstants.REQUEST_CODE_RENTAL_AD_EDIT_PRICING_EDIT_DYNAMIC,
        )
    }

    /**
     * The sheet shows formatted prices, but the draft stores the raw value from
     * extraKilometerPrices. The listener maps the chosen position back to that list.
     */
    fun onExtraMileageClicked() {
        val title = L10n.RentalAd.Owner.Pricing.ExtraKilometer.BottomSheet.title
        val items = state.requireContents().rentalAdEditPricing.extraKilometerPrices.map {
            CurrencyUtils.format(it)
        }
        // indexOf returns -1 when the draft's price is not in the options list, so the sheet then
        // gets no matching position.
        val selectedItemIndex = state.requireContents().rentalAdEditPricing.extraKilometerPrices.indexOf(state.requireContents().updateRentalAdEditPricing.extraKilometerPrice)

        singleChoiceStringsBottomSheetPage.go(
            title = title,
            stringChoices = items,
            selectedPosition = selectedItemIndex,
            selectedPositionListener = { index ->
                val extraKilometerOption = state.requireContents().rentalAdEditPricing.extraKilometerPrices[index]
                updateExistingContentsIfNeeded(
                    { it.updateRentalAdEditPricing.extraKilometerPrice != extraKilometerOption },
                    { it.copy(updateRentalAdEditPricing = it.updateRentalAdEditPricing.copy(extraKilometerPrice = extraKilometerOption)) },
                )
            },
        )
    }

    /**
     * Requires loaded contents and hands the examples to the sheet together with the shared
     * objectMapper.
     */
    fun onPeriodPricingQuestionMarkClicked() {
        periodPricingExamplesBottomSheetPage.go(
            periodPricingExamples = state.requireContents().rentalAdEditPricing.periodPricingExamples,
            objectMapper = objectMapper
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Skips the fetch once contents exist, so returning from the percentage editor or a sheet
        // keeps the unsaved draft.
        if (state !is ScreenState.ScreenStateWithContents) load()
    }

    /**
     * Loads whatever the current state is, which replaces any unsaved draft with a fresh one.
     */
    fun reloadContent() {
        load()
    }
}
