/*
 * Activity that collects an extra driver's details for a rental booking: name, age, driving
 * licence number and licence issue date. Each field sits in an InputCell, and the age and
 * issue-date fields add a red notice when the screen logic judges them too low. The save button is
 * enabled only when RentalBookingRentalDetailsExtraDriverScreenLogic.getCanProceed accepts the
 * current state. The issue date is not typed; tapping it asks the view model, and the view model's
 * BottomSheetContent decides when the modal date picker sheet is shown or hidden.
 */
package dk.talromex.screens.rental.booking

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.DatePickerScreenModalBottomSheet
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalBookingRentalDetailsExtraDriverActivity : Hilt_RentalBookingRentalDetailsExtraDriverActivity<RentalBookingRentalDetailsExtraDriverScreenArgs, RentalBookingRentalDetailsExtraDriverScreenContents, RentalBookingRentalDetailsExtraDriverViewModel>() {
    /**
     * The argument type is passed as a Class value because the generic type parameters of the base
     * class are erased at runtime.
     */
    override val argsClass: Class<RentalBookingRentalDetailsExtraDriverScreenArgs> =
        RentalBookingRentalDetailsExtraDriverScreenArgs::class.java
    /**
     * viewModels creates the view model lazily on first access and scopes it to this activity, so
     * it outlives configuration changes.
     */
    override val viewModel: RentalBookingRentalDetailsExtraDriverViewModel
        by viewModels<RentalBookingRentalDetailsExtraDriverViewModel>()

    @Composable
    override fun ScreenView() {
        // One remembered scroll state is handed to both the content and the footer, so both see
        // the same scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // The navigation-bar and keyboard padding keep the scaffold clear of the insets that the
        // edge-to-edge setting in onCreate would otherwise let content draw under.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier
                .navigationBarsPadding()
                .imePadding(),
            topBar = {
                RentalBookingRentalDetailsExtraDriverActivityScreenViewClosure(scrollState, systemUiController, this@RentalBookingRentalDetailsExtraDriverActivity)(it)
            },
            bottomBar = { state ->
                FixedButton(
                    text = L10n.Rental.Booking.ExtraDriver.SaveAction.title,
                    onClick = RentalBookingRentalDetailsExtraDriverActivityScreenViewClosure2x1(this@RentalBookingRentalDetailsExtraDriverActivity),
                    enabled = with(RentalBookingRentalDetailsExtraDriverScreenLogic) { state.canProceed },
                )
            },
            content = RentalBookingRentalDetailsExtraDriverActivityScreenViewClosure3(scrollState, this),
        )
    }

    /**
     * The padding modifiers in ScreenView depend on this edge-to-edge setting to place content
     * correctly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    internal fun ExtraDriverNoticeView(
        contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    ) {
        // A null notice body renders nothing, so the blue card appears only when the contents
        // carry a notice text.
        contents
            .extraDriverNotice
            ?.let { noticeCellBody ->
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.BLUE,
                    title = L10n.Rental.Booking.YourRental.ExtraDriver.NoticeCard.title,
                    body = noticeCellBody,
                )
            }
    }

    @Composable
    internal fun ExtraDriverNameView(
        contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    ) {
        InputCell(
            title = L10n.Rental.Booking.ExtraDriver.Name.title,
            bodyContent = RentalBookingRentalDetailsExtraDriverActivityExtraDriverNameViewClosure(contents, this),
        )
    }

    @Composable
    internal fun ExtraDriverAgeView(
        contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    ) {
        // The age is read once so that the null check and the minimum-age check below use the same
        // value.
        val extraDriverAge = contents.extraDriverAgeValue

        InputCell(
            title = L10n.Rental.Booking.ExtraDriver.Age.title,
            bodyContent = RentalBookingRentalDetailsExtraDriverActivityExtraDriverAgeViewClosure(contents, this),
        )

        // No error is shown while the age is still empty; the check runs only once a value exists.
        extraDriverAge?.let {
            val isExtraSupplementaryDriverOldEnough = with(RentalBookingRentalDetailsExtraDriverScreenLogic) {
                extraDriverAge.isExtraDriverOldEnough(contents.extraDriverAgeValueMin)
            }

            // Only the NoticeCell depends on this unbraced if. The minimum is passed as text, so a
            // minimum of 21 reaches the body as "21".
            if (!isExtraSupplementaryDriverOldEnough)
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.RED,
                    title = L10n.Validation.Error.BirthDate.title,
                    body = L10n.Validation.Error.BirthDate.body(contents.extraDriverAgeValueMin.toString()),
                )
        }
    }

    @Composable
    internal fun ExtraDriverLicenseNumberView(
        contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    ) {
        InputCell(
            title = L10n.Validation.DriversLicenseInformation.Number.label,
            bodyContent = RentalBookingRentalDetailsExtraDriverActivityExtraDriverLicenseNumberViewClosure(contents, this),
        )
    }

    @Composable
    internal fun ExtraDriverLicenseIssueDateView(
        contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    ) {
        val extraDriverLicenseIssueDate = contents.extraDriverLicenseIssueDate

        // Tapping the cell only notifies the view model; the date itself comes back through the
        // bottom sheet's completion callback.
        InputCell(
            title = L10n.Validation.DriversLicenseInformation.issueDate,
            bodyOnClick = { viewModel.onExtraDriverLicenseIssueDateClicked() },
            bodyContent = RentalBookingRentalDetailsExtraDriverActivityExtraDriverLicenseIssueDateViewClosure(extraDriverLicenseIssueDate, contents),
        )
        // This follows the same pattern as the age check: no issue date means no error, and the
        // minimum licence years are passed to the message as text.
        extraDriverLicenseIssueDate?.let {
            val isExtraSupplementaryDriverOldEnough = with(RentalBookingRentalDetailsExtraDriverScreenLogic) {
                extraDriverLicenseIssueDate.isExtraDriverLicenseOldEnough(contents.extraDriverLicenseMinYears)
            }

            if (!isExtraSupplementaryDriverOldEnough)
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.RED,
                    title = L10n.Rental.Booking.ExtraDriver.errorDriversLicenseIssuedTitle,
                    body = L10n.Rental.Booking.ExtraDriver.errorDriversLicenseIssuedBody(contents.extraDriverLicenseMinYears.toString()),
                )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(
        content: RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent?,
    ) {
        // With partial expansion skipped, the sheet moves straight between hidden and fully
        // expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Only the DatePicker content type has a visible sheet. A null value shows nothing, and
        // any new content type needs its own branch here to appear.
        when (content) {
            is RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent.DatePicker -> {
                // Closing the sheet reports back through onBottomSheetClosed. A completed picker
                // passes its result to onExtraDriverLicenseIssueDateChanged by method reference.
                DatePickerScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    onSave = viewModel::onExtraDriverLicenseIssueDateChanged,
                    sheetState = sheetState,
                    configuration = content.datePickerConfiguration,
                )
            }

            null -> Unit
        }

        // Show or hide the sheet whenever its content changes
        LaunchedEffect(content) {
            // Because the effect is keyed on content, a change of content cancels any show or hide
            // still running and starts the one matching the new value.
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }
}
