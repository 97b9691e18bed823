/*
 * Blocks chosen dates on a rental ad's calendar, and supplies localized titles for the repeat
 * periodicity choices. The activity places two outlined groups and a fixed save button inside
 * ScreenScaffold, and reads everything it shows from the view model's screen contents. When the
 * contents hold the time interval picker state, the picker appears as a modal sheet whose pick and
 * dismissal go to the view model. The repeat end date comes back separately as an activity result,
 * is parsed from JSON, and is handed to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import javax.inject.Inject
import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.OutlinedGroup
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TimeIntervalPickerScreenModalBottomSheet
import dk.talromex.screens_mvp.datetimes.DatePickerScreenResult
import dk.talromex.utils.L10n

/**
 * A null periodicity means no repeat and gets the "not" title. Because this when is an expression
 * over the enum plus null, adding a periodicity constant stops it compiling until that constant
 * gets a branch. MONTHLY has a title even though PERIODICITY_CHOICES does not offer it.
 */
val RentalAdCalendarOccupancyPeriodicity?.localizedTitle: String?
    get() = when (this) {
        null -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.not
        RentalAdCalendarOccupancyPeriodicity.WEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.weekly
        RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.biweekly
        RentalAdCalendarOccupancyPeriodicity.MONTHLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.monthly
    }

/**
 * Blocks a rental ad's calendar for the selected dates: all day or a time interval, optionally
 * repeating until an end date.
 */
@AndroidEntryPoint
class RentalAdEditCalendarBlockActivity :
    Hilt_RentalAdEditCalendarBlockActivity<RentalAdEditCalendarBlockScreenArgs, RentalAdEditCalendarBlockScreenContents, RentalAdEditCalendarBlockViewModel>() {

    /**
     * The same type as the first type argument of the superclass.
     */
    override val argsClass = RentalAdEditCalendarBlockScreenArgs::class.java

    public override val viewModel: RentalAdEditCalendarBlockViewModel by viewModels()

    /**
     * Hilt field-injects this during onCreate, so reading it any earlier throws
     * UninitializedPropertyAccessException. It is internal rather than private, so code in the
     * module that holds the activity instance can reach it.
     */
    @Inject
    internal lateinit var singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage

    /**
     * The opt-in is needed for rememberModalBottomSheetState, which is experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ScreenView() {
        // Remembered across recompositions and passed into the top bar closure with the activity.
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { screenState -> RentalAdEditCalendarBlockActivityScreenViewClosure(systemUiController, this@RentalAdEditCalendarBlockActivity)(screenState) },
            bottomBar = {
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = RentalAdEditCalendarBlockActivityScreenViewClosure2x1(this@RentalAdEditCalendarBlockActivity),
                )
            },
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Modifier order matters here: the scaffold's innerPadding comes before
            // verticalScroll, and the spacing4 padding comes after it. That way the outer spacing
            // scrolls with the content instead of staying fixed.
            Column(
                modifier = Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState()).padding(SpacingTokens.spacing4),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            ) {
                // Both closures get the same contents and the activity, and the Column puts
                // spacing4 between the two groups.
                OutlinedGroup { RentalAdEditCalendarBlockActivityScreenViewClosure3x1x1(contents, this@RentalAdEditCalendarBlockActivity)(this) }
                OutlinedGroup { RentalAdEditCalendarBlockActivityScreenViewClosure3x1x2(contents, this@RentalAdEditCalendarBlockActivity)(this) }
            }
            // Only the time interval picker is a Compose sheet; the other choices use
            // singleChoiceStringsBottomSheetPage.
            val bottomSheetContent = contents.bottomSheetContent
            // The content is copied into a local first so that this is-check can smart-cast it and
            // read timeIntervalPickerConfiguration.
            if (bottomSheetContent is RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker) {
                // The sheet stays composed only while the contents hold TimeIntervalPicker.
                // skipPartiallyExpanded opens it fully expanded, with no half-open state.
                TimeIntervalPickerScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    onIntervalPicked = { viewModel.onTimeIntervalChanged(it) },
                    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                    configuration = bottomSheetContent.timeIntervalPickerConfiguration,
                )
            }
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class still receives every result; this override only adds handling for the
        // repeat end picker.
        super.handleActivityResult(requestCode, resultCode, data)
        // Result of the repeat end date picker opened with request code 1600
        if (requestCode == RentalAdEditCalendarBlockScreenConstants.REQUEST_CODE_REPEAT_END_DATE_PICKER && resultCode == Activity.RESULT_OK) {
            // requireNotNull throws if the intent or its EXTRA_RESULT string is missing. Jackson
            // then parses that JSON string into DatePickerScreenResult.
            val result = objectMapper.readValue<DatePickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
            viewModel.onRepeatEndChanged(result.date)
        }
    }
}
