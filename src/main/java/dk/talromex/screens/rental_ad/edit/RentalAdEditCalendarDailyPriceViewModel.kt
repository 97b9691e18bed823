/*
 * Backs a screen for editing a rental ad's calendar daily price, turning free-typed text into a
 * capped whole amount and back into locale-formatted text. User events (typing, reset, the action
 * button, more-information links) each launch a coroutine that changes the screen contents or
 * navigates. Loading and saving share one update path, where a newer call cancels the running one.
 * onResume refreshes the locale, and with it the formatter, before it triggers either a refresh of
 * the existing contents or a fresh load.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdCalendarDailyPrice
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentalAdEditCalendarDailyPriceViewModel @Inject constructor() : ScreenViewModel<RentalAdEditCalendarDailyPriceScreenArgs, RentalAdEditCalendarDailyPriceScreenContents>() {

    companion object {
        /**
         * Upper bound on a parsed amount; larger digit runs are clamped down to this value.
         */
        private const val MAX_DAILY_PRICE_AMOUNT = 99999
        /**
         * Caps the number of digits kept, so the digit string stays far below Int's ten-digit
         * range and toIntOrNull cannot overflow.
         */
        private const val DAILY_PRICE_TEXT_TRUNCATE_LENGTH = 8
    }

    /**
     * Holds the running update, so a newer load or save can cancel an older one.
     */
    private var updateJob: Job? = null

    /**
     * Setting this rebuilds both format fields; until then decimalFormat is a default
     * DecimalFormat, not the "#.##" one.
     */
    internal var locale: Locale = Locale.getDefault()
        set(value) {
            field = value
            decimalFormatSymbols = DecimalFormatSymbols.getInstance(value)
            decimalFormat = DecimalFormat(
                "#.##",
                decimalFormatSymbols
            ).apply {
                // Turning off grouping makes 12345 format as "12345" rather than "12,345", which
                // keeps the text round-tripping through toPriceAmount.
                isGroupingUsed = false
            }
        }
    private var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
    private var decimalFormat: DecimalFormat = DecimalFormat()

    /**
     * Jackson needs a TypeReference to keep the generic ScreenState type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditCalendarDailyPriceScreenContents>> =
        RentalAdEditCalendarDailyPriceViewModelStateTypeReferenceClosure()

    fun onActionButtonClicked() {
        // The same update path as a load, but with save set, so this click persists the edit.
        update(save = true)
    }

    fun onDailyPriceResetClicked() {
        viewModelScope.launch {
            // The checker always returns true, so a reset is applied whatever the current contents
            // are.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> true },
                newContentsProducer = { contents ->
                    contents.copy(
                        updateRentalAdCalendarDailyPrice = contents.updateRentalAdCalendarDailyPrice.copy(
                            update = UpdateRentalAdCalendarDailyPrice.Update.Reset
                        )
                    )
                },
                successUpdate = RentalAdEditCalendarDailyPriceViewModelOnDailyPriceResetClickedClosure1x3(
                    this@RentalAdEditCalendarDailyPriceViewModel
                )
            )
        }
    }

    fun onDailyPriceTextChanged(dailyPriceText: String) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCalendarDailyPriceViewModelOnDailyPriceTextChangedClosure1x1(),
                newContentsProducer = RentalAdEditCalendarDailyPriceViewModelOnDailyPriceTextChangedClosure1x2(
                    this@RentalAdEditCalendarDailyPriceViewModel,
                    dailyPriceText
                ),
                successUpdate = RentalAdEditCalendarDailyPriceViewModelOnDailyPriceTextChangedClosure1x3(
                    this@RentalAdEditCalendarDailyPriceViewModel
                )
            )
        }
    }

    fun onMoreInformationClicked(moreInformation: RentalAdCalendarDailyPrice.MoreInformation) {
        // The screen is marked as pending before it navigates, and the destination stack comes
        // from the clicked item's destination.
        viewModelScope.launchWithStateSnapshot { screenState ->
            updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            val screenNavigationStack = destinationNavigationManager.buildDestinationScreenNavigationStack(
                destination = moreInformation.destination
            )

            navigate(
                screenNavigation = ScreenNavigation.StartStack(
                    argsList = screenNavigationStack
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // This is assigned before any update is launched, so formatting done during resume uses
        // the current system locale.
        locale = Locale.getDefault()

        // Already-loaded contents are only refreshed in place, and any other state triggers a full
        // load without saving.
        viewModelScope.launchWithStateSnapshot { screenState ->
            when (screenState) {
                is ScreenState.ScreenStateWithContents.Updated -> updateExistingContentsIfNeeded(
                    updateNeededChecker = RentalAdEditCalendarDailyPriceViewModelOnResumeClosure1x1(
                        this@RentalAdEditCalendarDailyPriceViewModel
                    ),
                    newContentsProducer = RentalAdEditCalendarDailyPriceViewModelOnResumeClosure1x2(
                        this@RentalAdEditCalendarDailyPriceViewModel
                    )
                )

                else -> update(save = false)
            }
        }
    }

    /**
     * Every non-digit is dropped, so separators are ignored: "1.234,50" gives digits "123450",
     * which is clamped to 99999. Text with no digits gives 0.
     */
    internal fun toPriceAmount(text: String): Int = text
        .filter(Char::isDigit)
        .take(DAILY_PRICE_TEXT_TRUNCATE_LENGTH)
        .toIntOrNull()
        ?.coerceIn(0, MAX_DAILY_PRICE_AMOUNT) ?: 0

    // Keeps the given text as long as it still parses to the same amount.
    internal fun toPriceText(amount: Int, priceTextOnUnchangedPriceAmount: String?): String = priceTextOnUnchangedPriceAmount
        ?.takeIf { priceText -> amount == toPriceAmount(priceText) }
        ?: decimalFormat.format(amount)

    internal fun update(save: Boolean) {
        // Cancelling first means only the latest update can still change the state.
        updateJob?.cancel()

        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // Arrow's fold passes a raised error to the first handler and a successful result to
            // the second, and only that second handler also receives save.
            RentalAdEditCalendarDailyPriceViewModelUpdateClosure1x1(
                    state,
                    save,
                    this@RentalAdEditCalendarDailyPriceViewModel
                ).fold(
                RentalAdEditCalendarDailyPriceViewModelUpdateClosure1x2(this@RentalAdEditCalendarDailyPriceViewModel),
                RentalAdEditCalendarDailyPriceViewModelUpdateClosure1x3(this@RentalAdEditCalendarDailyPriceViewModel, save),
            )
        }
    }
}
