/*
 * Collects the extra driver of a booking: name, age, licence number and licence issue date. The
 * age and issue date get a red notice when below the minimum; the save button hands the entry
 * back once the screen logic accepts it. The issue date is picked in a date picker sheet.
 */
package dk.talromex.screens.rental.booking

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.ReadOnlyTextLine
import dk.talromex.components.composables.TextLine
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.DatePickerScreenModalBottomSheet
import dk.talromex.utils.L10n
import java.time.LocalDate
import java.time.ZoneId

/**
 * Hilt injects this activity through its base class. The three type arguments tie the screen's
 * arguments to its contents and to the view model that builds those contents from the arguments.
 */
@AndroidEntryPoint
class RentalBookingOptionsExtraDriverActivity :
    Hilt_RentalBookingOptionsExtraDriverActivity<
        RentalBookingOptionsExtraDriverScreenArgs,
        RentalBookingOptionsExtraDriverScreenContents,
        RentalBookingOptionsExtraDriverViewModel,
        >() {
    /**
     * Names the arguments type at runtime, because the generic parameter alone is erased and
     * cannot be read there.
     */
    override val argsClass: Class<RentalBookingOptionsExtraDriverScreenArgs> =
        RentalBookingOptionsExtraDriverScreenArgs::class.java

    /**
     * The viewModels delegate creates the view model on first access and keeps the same instance
     * across configuration changes such as rotation.
     */
    override val viewModel: RentalBookingOptionsExtraDriverViewModel
        by viewModels<RentalBookingOptionsExtraDriverViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the content draw behind the system bars; the scaffold pads for them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        // One scroll state is shared by the scrolling column below and the top bar, so the bar
        // sees the same scroll position as the content.
        val scrollState = rememberScrollState()

        // The activity does not fit the decor to the system windows, so the scaffold pads for the
        // navigation bar and for the on-screen keyboard itself. This keeps the save button and the
        // fields above the keyboard while typing. The save button is always shown. A click is
        // ignored unless canProceed accepts the state passed to the bottom bar.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier
                .navigationBarsPadding()
                .imePadding(),
            topBar = {
                TopAppBar(
                    title = ComposableSingletonsRentalBookingOptionsExtraDriverActivityKt.lambda1452161328,
                    scrollState = scrollState,
                )
            },
            bottomBar = { state ->
                FixedButton(
                    text = L10n.Rental.Booking.ExtraDriver.SaveAction.title,
                    onClick = {
                        // Saving is only possible once the entry is accepted.
                        if (canProceed(state)) viewModel.onSaveClicked()
                    },
                )
            },
            content = { _, state ->
                val contents = state.contents
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    // The informational notice appears only when the arguments carried one.
                    // Without it, the column starts with the name field.
                    contents.extraDriverNotice?.let { notice ->
                        NoticeCell(
                            highlightColor = NoticeCell.HighlightColor.BLUE,
                            body = notice,
                            title = L10n.Rental.Booking.YourRental.ExtraDriver.NoticeCard.title,
                        )
                    }
                    // Every keystroke goes straight to the view model. A name that is still null
                    // shows as an empty field.
                    InputCell(
                        title = L10n.Rental.Booking.ExtraDriver.Name.title,
                        bodyContent = {
                            TextLine(
                                value = contents.extraDriverName.orEmpty(),
                                onValueChange = { viewModel.onExtraDriverNameChanged(it) },
                            )
                        },
                    )
                    // The field shows the typed text, while the view model keeps a separately
                    // parsed number in extraDriverAgeValue. The number keyboard is only a hint, so
                    // the parse keeps digits alone.
                    InputCell(
                        title = L10n.Rental.Booking.ExtraDriver.Age.title,
                        bodyContent = {
                            TextLine(
                                value = contents.extraDriverAgeText.orEmpty(),
                                onValueChange = { viewModel.onExtraDriverAgeTextChanged(it) },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            )
                        },
                    )
                    // No error while the age is empty.
                    contents.extraDriverAgeValue?.let { age ->
                        if (age < contents.extraDriverAgeValueMin) {
                            // The comparison is strict. With a minimum of 21, an age of 20 shows
                            // this red notice and an age of 21 shows none, which matches the >=
                            // check in canProceed.
                            NoticeCell(
                                highlightColor = NoticeCell.HighlightColor.RED,
                                body = L10n.Validation.Error.BirthDate.body(contents.extraDriverAgeValueMin.toString()),
                                title = L10n.Validation.Error.BirthDate.title,
                            )
                        }
                    }
                    // The field is shown even when the licence number is not required. The
                    // requirement is enforced only in canProceed.
                    InputCell(
                        title = L10n.Validation.DriversLicenseInformation.Number.label,
                        bodyContent = {
                            TextLine(
                                value = contents.extraDriverLicenseNumber.orEmpty(),
                                onValueChange = { viewModel.onExtraDriverLicenseNumberChanged(it) },
                            )
                        },
                    )
                    // The field cannot be typed into. A tap asks the view model to open the date
                    // picker sheet, and the chosen date shows in LocalDate's ISO form,
                    // year-month-day.
                    InputCell(
                        title = L10n.Validation.DriversLicenseInformation.issueDate,
                        bodyOnClick = { viewModel.onExtraDriverLicenseIssueDateClicked() },
                        bodyContent = {
                            ReadOnlyTextLine(text = contents.extraDriverLicenseIssueDate?.toString().orEmpty())
                        },
                    )
                    // This uses the same rule as canProceed. With a minimum of 2 years, a licence
                    // issued exactly two years before today gets the red notice, and one issued a
                    // day earlier does not. No notice shows until a date is picked.
                    contents.extraDriverLicenseIssueDate?.let { issueDate ->
                        if (!isLicenseOldEnough(issueDate, contents.extraDriverLicenseMinYears)) {
                            NoticeCell(
                                highlightColor = NoticeCell.HighlightColor.RED,
                                body = L10n.Rental.Booking.ExtraDriver.errorDriversLicenseIssuedBody(contents.extraDriverLicenseMinYears.toString()),
                                title = L10n.Rental.Booking.ExtraDriver.errorDriversLicenseIssuedTitle,
                            )
                        }
                    }
                }
                BottomSheet(content = contents.bottomSheetContent)
            },
        )
    }

    /**
     * Needs loaded contents without input in progress, a name, an old enough driver, a licence
     * number where required and a licence old enough.
     */
    private fun canProceed(state: ScreenState<RentalBookingOptionsExtraDriverScreenContents>): Boolean {
        // Any other state blocks saving, even one that holds contents.
        if (state !is ScreenState.ScreenStateWithContents.Updated) return false
        val contents = state.contents
        // A click while the contents mark input as in progress is ignored. The user has to click
        // again once the flag clears.
        if (contents.userInputInProgress) return false
        val age = contents.extraDriverAgeValue
        val issueDate = contents.extraDriverLicenseIssueDate
        // A name of only spaces fails. With a minimum age of 21, an age of 20 fails. When
        // extraDriverLicenseNumberRequired is false, the licence number is not checked at all, but
        // an issue date is always needed.
        return contents.extraDriverName?.isNotBlank() == true &&
            age != null && age >= contents.extraDriverAgeValueMin &&
            (!contents.extraDriverLicenseNumberRequired || contents.extraDriverLicenseNumber?.isNotBlank() == true) &&
            issueDate != null && isLicenseOldEnough(issueDate, contents.extraDriverLicenseMinYears)
    }

    /**
     * Strict: a licence issued exactly minYears ago is not old enough.
     */
    private fun isLicenseOldEnough(issueDate: LocalDate, minYears: Long): Boolean =
        issueDate.isBefore(LocalDate.now(ZoneId.systemDefault()).minusYears(minYears))

    /**
     * The opt-in is needed because the modal sheet state API is marked experimental in Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(content: RentalBookingOptionsExtraDriverScreenContents.BottomSheetContent?) {
        // The sheet opens straight to full height, with no half-expanded stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (content) {
            is RentalBookingOptionsExtraDriverScreenContents.BottomSheetContent.DatePicker -> {
                // Dismissing the sheet clears its content in the view model. The picker's date
                // range and starting date come from the configuration the view model built on
                // click.
                DatePickerScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    onSave = RentalBookingOptionsExtraDriverActivityBottomSheetClosure2x1(viewModel),
                    sheetState = sheetState,
                    configuration = content.datePickerConfiguration,
                )
            }

            // Without content, no sheet is drawn.
            null -> Unit
        }

        // The effect is keyed on the content, so it restarts whenever the content changes,
        // including to null. Each run gets both the content and the sheet state.
        LaunchedEffect(content, block = RentalBookingOptionsExtraDriverActivityBottomSheetClosure3x1(content, sheetState))
    }
}
