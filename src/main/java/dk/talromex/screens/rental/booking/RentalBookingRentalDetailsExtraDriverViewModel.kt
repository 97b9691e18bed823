/*
 * Keeps the extra driver form's state: the first contents copy the entered values and limits from
 * the screen args, each text field goes through its own input handler that launches closures with
 * the view model and the typed value, and the licence issue date is chosen in a date picker bottom
 * sheet. Every change to the contents passes a checker closure and a producer closure to
 * updateExistingContentsIfNeeded. The action button reads a snapshot of the contents, turns the
 * four entered values into a JSON string with the injected ObjectMapper and finishes the screen
 * with RESULT_OK.
 */
package dk.talromex.screens.rental.booking

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject
import java.time.ZoneId

/**
 * Collects the extra driver's name, age, licence number and licence issue date, starting from
 * what the booking options already hold, and hands them back as the screen's result.
 */
class RentalBookingRentalDetailsExtraDriverViewModel @Inject constructor(
    private val objectMapper: ObjectMapper
) : ScreenViewModel<RentalBookingRentalDetailsExtraDriverScreenArgs, RentalBookingRentalDetailsExtraDriverScreenContents>() {
    /**
     * A Jackson TypeReference keeps the full generic type, ScreenState of these contents, which a
     * plain class token would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents>> =
        RentalBookingRentalDetailsExtraDriverViewModelStateTypeReferenceClosure()

    /**
     * Starts with no sheet open and no input in progress; the age text is derived from the age
     * value, so a null age gives null text rather than an empty string, and age 25 gives the text
     * "25".
     */
    override suspend fun createInitialState(): ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents> = ScreenState.ScreenStateWithContents.Updated(
        RentalBookingRentalDetailsExtraDriverScreenContents(
            bottomSheetContent = null,
            extraDriverAgeText = args.extraDriverAge?.let { toExtraDriverAgeText(it) },
            extraDriverAgeValue = args.extraDriverAge,
            extraDriverAgeValueMin = args.extraDriverMinAge,
            extraDriverLicenseIssueDate = args.extraDriverLicenseIssueDate,
            extraDriverLicenseMinYears = args.extraDriverLicenseMinYears,
            extraDriverLicenseNumber = args.extraDriverLicenseNumber,
            extraDriverLicenseNumberRequired = args.extraDriverLicenseNumberRequired,
            extraDriverName = args.extraDriverName,
            extraDriverNotice = args.extraDriverNotice,
            userInputInProgress = false,
        )
    )

    /**
     * Only digits count; text without any digit gives no age.
     */
    internal fun toExtraDriverAgeValue(text: String): Int? = text.filter { it.isDigit() }.take(3).toIntOrNull()

    /**
     * Reverse of toExtraDriverAgeValue for up to three digits: "a25b" parses to 25 and prints back
     * as "25", while "12345" keeps its first three digits and parses to 123.
     */
    internal fun toExtraDriverAgeText(age: Int): String = age.toString()

    /**
     * Every text field has its own handler built on viewModelScope, with two callbacks,
     * onValueChange and onValueChangeDebounced, each launching a closure that gets the view model
     * and the raw value.
     */
    private val extraDriverNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            // Launches rather than suspends because the callback is not a suspend function; the
            // qualified this passes the view model, since a plain this here is the handler object.
            viewModelScope.launch(block = RentalBookingRentalDetailsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeClosure1x1(this@RentalBookingRentalDetailsExtraDriverViewModel, value))
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(block = RentalBookingRentalDetailsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@RentalBookingRentalDetailsExtraDriverViewModel, value))
        }
    }

    /**
     * The age arrives as text, kept apart from extraDriverAgeValue in the contents;
     * toExtraDriverAgeValue turns such text into a number.
     */
    private val extraDriverAgeTextValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(block = RentalBookingRentalDetailsExtraDriverViewModelExtraDriverAgeTextValueChangeHandlerOnValueChangeClosure1x1(this@RentalBookingRentalDetailsExtraDriverViewModel, value))
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(block = RentalBookingRentalDetailsExtraDriverViewModelExtraDriverAgeTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@RentalBookingRentalDetailsExtraDriverViewModel, value))
        }
    }

    private val extraDriverLicenseNumberValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(block = RentalBookingRentalDetailsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeClosure1x1(this@RentalBookingRentalDetailsExtraDriverViewModel, value))
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(block = RentalBookingRentalDetailsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@RentalBookingRentalDetailsExtraDriverViewModel, value))
        }
    }

    /**
     * Entry points for the screen's three text fields; each hands the raw text to that field's
     * handler through its invoke.
     */
    fun onExtraDriverNameChanged(value: String) = extraDriverNameValueChangeHandler.invoke(value)

    fun onExtraDriverAgeTextChanged(value: String) = extraDriverAgeTextValueChangeHandler.invoke(value)

    fun onExtraDriverLicenseNumberChanged(value: String) = extraDriverLicenseNumberValueChangeHandler.invoke(value)

    /**
     * Clears the sheet through a checker and producer pair; the screen calls it on dismiss, and
     * the date change handler calls it once a date is stored.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsExtraDriverViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalBookingRentalDetailsExtraDriverViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    /**
     * The date update is awaited in this coroutine before onBottomSheetClosed launches its own, so
     * the sheet closes only after the new date is in the contents.
     */
    fun onExtraDriverLicenseIssueDateChanged(extraDriverLicenseIssueDate: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsExtraDriverViewModelOnExtraDriverLicenseIssueDateChangedClosure1x1(extraDriverLicenseIssueDate),
                newContentsProducer = RentalBookingRentalDetailsExtraDriverViewModelOnExtraDriverLicenseIssueDateChangedClosure1x2(extraDriverLicenseIssueDate)
            )
            // The picker's sheet closes once a date is chosen.
            onBottomSheetClosed()
        }
    }

    /**
     * Opens the date picker at the entered date, or today, within the last hundred years.
     */
    fun onExtraDriverLicenseIssueDateClicked() {
        // Runs on a state snapshot that must hold contents, so the stored date read below is the
        // one current when the click is handled.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val today = LocalDate.now(ZoneId.systemDefault())
            // The stored issue date is used unchanged, with null falling back to today.
            val bottomSheetContent = RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent.DatePicker(
                DatePickerConfiguration(
                    date = state.contents.extraDriverLicenseIssueDate ?: today,
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    maxDate = today,
                    minDate = today.minusYears(100),
                )
            )
            // The sheet content is built once before the update, so the checker and the producer
            // work with the same object.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsExtraDriverViewModelOnExtraDriverLicenseIssueDateClickedClosure1x1(bottomSheetContent),
                newContentsProducer = RentalBookingRentalDetailsExtraDriverViewModelOnExtraDriverLicenseIssueDateClickedClosure1x2(bottomSheetContent)
            )
        }
    }

    /**
     * Hands the entered driver back to the rental details screen.
     */
    fun onActionButtonClicked() {
        // Reads the values from a snapshot that must hold contents; the age sent back is the
        // parsed extraDriverAgeValue, not the text on screen.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Only the four entered values go back; the limits, the notice and the sheet state
            // stay in this screen.
            val result = RentalBookingRentalDetailsExtraDriverScreenResult(
                extraDriverAge = contents.extraDriverAgeValue,
                extraDriverLicenseIssueDate = contents.extraDriverLicenseIssueDate,
                extraDriverLicenseNumber = contents.extraDriverLicenseNumber,
                extraDriverName = contents.extraDriverName,
            )
            // The caller gets the result as a JSON string written by the injected ObjectMapper,
            // under RESULT_OK.
            navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, objectMapper.writeValueAsString(result)))
        }
    }
}
