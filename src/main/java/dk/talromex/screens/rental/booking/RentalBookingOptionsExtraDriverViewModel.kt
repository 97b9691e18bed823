/*
 * Turns the incoming arguments into editable screen contents, which every handler then changes
 * through updateExistingContentsIfNeeded with a checker and a producer. Name, age and licence
 * number edits each pass through their own value change handler, which launches coroutines for
 * both the immediate and the debounced change. The licence issue date is chosen in a date picker
 * sheet: a click sets the sheet content, and a picked date is stored before the sheet is closed.
 * Saving reads a state snapshot, encodes the entered driver as JSON with kotlinx serialization,
 * and completes the screen with it.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZoneId

/**
 * Collects the extra driver's name, age, licence number and licence issue date, starting from
 * what the booking options already hold, and hands them back as the screen's result.
 */
class RentalBookingOptionsExtraDriverViewModel : ScreenViewModel<RentalBookingOptionsExtraDriverScreenArgs, RentalBookingOptionsExtraDriverScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic state type at runtime, which a plain class
     * literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingOptionsExtraDriverScreenContents>> =
        object : TypeReference<ScreenState<RentalBookingOptionsExtraDriverScreenContents>>() {}

    /**
     * The state starts as Updated with contents already filled in, so canProceed can accept right
     * away when the arguments already hold a valid driver. An age of 35 starts the field as "35",
     * and a null age leaves both the text and the value null.
     */
    override suspend fun createInitialState(): ScreenState<RentalBookingOptionsExtraDriverScreenContents> = ScreenState.ScreenStateWithContents.Updated(
        RentalBookingOptionsExtraDriverScreenContents(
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
     * A plain number round-trips. 42 gives "42", which parses back to 42. The parse above keeps at
     * most three digits, so "1234" reads as 123 and "4a2" as 42.
     */
    internal fun toExtraDriverAgeText(age: Int): String = age.toString()

    /**
     * Both callbacks launch in viewModelScope, so their work is cancelled once the view model is
     * cleared.
     */
    private val extraDriverNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(block = RentalBookingOptionsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeClosure1x1(this@RentalBookingOptionsExtraDriverViewModel, value))
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(block = RentalBookingOptionsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@RentalBookingOptionsExtraDriverViewModel, value))
        }
    }

    /**
     * The age text gets its own handler instance, separate from the name and licence number
     * handlers.
     */
    private val extraDriverAgeTextValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(block = RentalBookingOptionsExtraDriverViewModelExtraDriverAgeTextValueChangeHandlerOnValueChangeClosure1x1(this@RentalBookingOptionsExtraDriverViewModel, value))
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(block = RentalBookingOptionsExtraDriverViewModelExtraDriverAgeTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@RentalBookingOptionsExtraDriverViewModel, value))
        }
    }

    private val extraDriverLicenseNumberValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(block = RentalBookingOptionsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeClosure1x1(this@RentalBookingOptionsExtraDriverViewModel, value))
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(block = RentalBookingOptionsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@RentalBookingOptionsExtraDriverViewModel, value))
        }
    }

    /**
     * The activity calls these public entry points. Each one only passes the raw text on to its
     * field's handler.
     */
    fun onExtraDriverNameChanged(value: String) = extraDriverNameValueChangeHandler.invoke(value)

    fun onExtraDriverAgeTextChanged(value: String) = extraDriverAgeTextValueChangeHandler.invoke(value)

    fun onExtraDriverLicenseNumberChanged(value: String) = extraDriverLicenseNumberValueChangeHandler.invoke(value)

    /**
     * The work is launched, so callers return at once, and contents change only when the checker
     * says an update is needed.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsExtraDriverViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalBookingOptionsExtraDriverViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    /**
     * The close runs after the date update has finished within the same coroutine, so the sheet is
     * cleared only once the new date is stored.
     */
    fun onExtraDriverLicenseIssueDateChanged(extraDriverLicenseIssueDate: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsExtraDriverViewModelOnExtraDriverLicenseIssueDateChangedClosure1x1(extraDriverLicenseIssueDate),
                newContentsProducer = RentalBookingOptionsExtraDriverViewModelOnExtraDriverLicenseIssueDateChangedClosure1x2(extraDriverLicenseIssueDate)
            )
            // The picker's sheet closes once a date is chosen.
            onBottomSheetClosed()
        }
    }

    /**
     * Opens the date picker at the entered date, or today, within the last hundred years.
     */
    fun onExtraDriverLicenseIssueDateClicked() {
        // The picker starts from the date in this snapshot, as stored when the field was tapped.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val today = LocalDate.now(ZoneId.systemDefault())
            // Today is read once, so the maximum and minimum dates come from the same day. Future
            // dates cannot be picked.
            val bottomSheetContent = RentalBookingOptionsExtraDriverScreenContents.BottomSheetContent.DatePicker(
                DatePickerConfiguration(
                    date = state.contents.extraDriverLicenseIssueDate ?: today,
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    maxDate = today,
                    minDate = today.minusYears(100),
                )
            )
            // The checker and the producer both receive the built sheet content.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsExtraDriverViewModelOnExtraDriverLicenseIssueDateClickedClosure1x1(bottomSheetContent),
                newContentsProducer = RentalBookingOptionsExtraDriverViewModelOnExtraDriverLicenseIssueDateClickedClosure1x2(bottomSheetContent)
            )
        }
    }

    /**
     * Hands the entered driver back to the booking options screen.
     */
    fun onSaveClicked() {
        // Saving runs no checks of its own. The activity only calls it after canProceed accepts
        // the state.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // The result carries the parsed age value, not the age text, and any field may still
            // be null.
            val result = RentalBookingOptionsExtraDriverScreenResult(
                extraDriverAge = contents.extraDriverAgeValue,
                extraDriverLicenseIssueDate = contents.extraDriverLicenseIssueDate,
                extraDriverLicenseNumber = contents.extraDriverLicenseNumber,
                extraDriverName = contents.extraDriverName,
            )
            // The result travels as a JSON string produced by the result type's own serializer.
            navigate(ScreenNavigation.Complete(null, json.encodeToString(RentalBookingOptionsExtraDriverScreenResult.serializer(), result)))
        }
    }
}
