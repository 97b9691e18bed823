/*
 * A demo screen with one button per kind of modal bottom sheet; each button only calls a method on
 * the view model and draws nothing itself. The model's screen state holds the current bottom sheet
 * content, and on each recomposition it is read from screenState.contents and handed to
 * BottomSheet. BottomSheet picks one sheet composable per content variant and shares a single
 * sheet state across all of them. A LaunchedEffect keyed on the content shows or hides that state,
 * and confirmValueChange blocks hiding while the content is not cancelable. Results picked in a
 * sheet are reported back as formatted strings through onMessage.
 */
package dk.talromex.screens.internal.components

import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.DatePickerScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.EditTextScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TimeIntervalPickerScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TimePickerScreenModalBottomSheet
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.LocalTime
import java.time.MonthDay
import java.time.Year
import java.time.ZoneId

/**
 * Lays out a scrolling column of demo buttons inside ScreenScaffold, with BottomSheet drawn next
 * to it, outside the column, so the sheet is not part of the scrolled content.
 */
@Composable
internal fun ScreenScope.ScreenBottomSheetExamplesView(
    model: ScreenModalBottomSheetExamplesViewModel,
    navigationIcon: @Composable RowScope.() -> Unit,
    onMessage: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same state goes to ScreenScaffold and to the Column's verticalScroll, so both work from
    // one scroll position.
    val scrollState = rememberScrollState()

    // The content lambda gets the scaffold's padding and the current screen state, so the buttons
    // and the sheet below both follow the latest model state.
    ScreenScaffold(
        model,
        modifier = modifier,
        topBar = { _ ->
            TopAppBar(
                title = { Text(text = "Modal bottom sheets") },
                navigationIcon = navigationIcon,
            )
        },
        scrollState = scrollState,
    ) { padding, screenState ->
        val screenContents = screenState.contents
        // Modifiers apply from the outside in: the background is drawn before any padding so it
        // also covers the insets, the scaffold padding comes before the spacing token, and
        // imePadding sits inside the scroll so the content can move clear of the keyboard.
        Column(
            modifier =
                Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(padding)
                    .padding(SpacingTokens.spacing4)
                    .verticalScroll(scrollState)
                    .imePadding(),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
        ) {
            // Each button here only forwards the click to the model; which sheet then appears
            // depends on the content the model publishes.
            SecondaryMediumButton(
                { model.onOpenSheetWithMinimalContentClicked() },
                "Open sheet with minimal content",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
            SecondaryMediumButton(
                { model.onOpenSheetWithTitleClicked() },
                "Open sheet with Title",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
            SecondaryMediumButton(
                { model.onOpenSheetWithTitleNotCancelableClicked() },
                "Open sheet with Title + not cancellable",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
            SecondaryMediumButton(
                { model.onOpenSheetWithCloseOnlyClicked() },
                "Open sheet with Close only",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
            SecondaryMediumButton(
                { model.onOpenSheetWithParagraphItemsClicked() },
                "Open sheet with paragraph items",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
            SecondaryMediumButton(
                { model.onOpenSheetWithSingleChoiceItemsClicked() },
                "Open sheet with single choice items",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
            // The "3 years ago" in the label comes from the DatePicker branch of BottomSheet,
            // which passes today minus three years into the configuration.
            SecondaryMediumButton(
                { model.onOpenDatePickerScreenModalBottomSheetClicked() },
                "Open DatePickerScreenModalBottomSheet at 3 years ago",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
            SecondaryMediumButton(
                { model.onOpenEditTextScreenModalBottomSheetClicked() },
                "Open EditTextScreenModalBottomSheet",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
            SecondaryMediumButton(
                {
                    // The date is computed when the button is clicked, not during composition, so
                    // it always means the day after the click.
                    val tomorrow = LocalDate.now().plusDays(1)
                    // The same date is passed as both from and to, so the picker covers a single
                    // day.
                    model.onOpenTimeIntervalPickerScreenModalBottomSheetClicked(tomorrow, tomorrow)
                },
                "Open TimeIntervalPickerScreenModalBottomSheet (tomorrow)",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
            SecondaryMediumButton(
                {
                    // Computed at click time, as in the previous button.
                    val tomorrow = LocalDate.now().plusDays(1)
                    // The to date is one day after the from date, so the picker spans two
                    // consecutive days.
                    model.onOpenTimeIntervalPickerScreenModalBottomSheetClicked(
                        tomorrow,
                        tomorrow.plusDays(1),
                    )
                },
                "Open TimeIntervalPickerScreenModalBottomSheet (tomorrow and the day after)",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
            SecondaryMediumButton(
                { model.onOpenTimePickerScreenModalBottomSheetClicked() },
                "Open TimePickerScreenModalBottomSheet",
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
        }
        // The content is null while no sheet is requested. Dismissal goes through the closure
        // built from the model, and the model itself is also passed so the branches can call it
        // directly.
        BottomSheet(
            screenContents.bottomSheetContent,
            ScreenModalBottomSheetExamplesViewScreenBottomSheetExamplesViewClosure2x2x1(model),
            onMessage,
            model,
        )
    }
}

/**
 * Renders the sheet that matches bottomSheetContent and keeps the shared sheet state in step with
 * it. Every branch gets the same onDismiss and sheet state, so dismissal always runs through the
 * caller's closure.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheet(
    bottomSheetContent: ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent?,
    onDismiss: () -> Unit,
    onMessage: (String) -> Unit,
    model: ScreenModalBottomSheetExamplesViewModel,
) {
    // One state serves every variant. With skipPartiallyExpanded set to true, the sheet only moves
    // between Hidden and Expanded.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { sheetValue ->
                // Hiding is only allowed while there is no content or the content is cancelable
                when (sheetValue) {
                    // For example, content with cancelable set to false returns false here, so the
                    // state refuses to move to Hidden; closing then relies on the sheet's own
                    // controls. Null content always allows hiding, which lets the LaunchedEffect
                    // below hide the sheet.
                    SheetValue.Hidden -> bottomSheetContent == null || bottomSheetContent.cancelable
                    SheetValue.Expanded -> true
                    SheetValue.PartiallyExpanded -> true
                }
            },
        )

    // The when covers every subtype, and null draws nothing, so the only sheet on screen is the
    // one for the current content.
    when (bottomSheetContent) {
        null -> { }
        is ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Basic -> {
            // The only variant with a top bar; the bar gets onDismiss, the sheet state and the
            // content's title.
            ScreenModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = modalBottomSheetState,
                topBar = {
                    ScreenModalBottomSheetTopBar(
                        onDismiss,
                        modalBottomSheetState,
                        bottomSheetContent.title,
                    )
                },
                content = { Text(text = "Content") },
            )
        }
        is ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.DatePicker -> {
            // The zone, locale and today are read again whenever this branch recomposes, so the
            // dates follow the device settings at that moment.
            val zoneId = ZoneId.systemDefault()
            val locale = DateAndTimeLocale.default
            val today = LocalDate.now(zoneId)
            // Year.now() reads the system default zone, the same zone used for today.
            val year = Year.now()

            // The configuration arguments are passed by position: today minus three years (the
            // value the button label refers to), the locale, the 15th of the third month of the
            // year after the current one, and a fixed date.
            DatePickerScreenModalBottomSheet(
                onDismiss = onDismiss,
                onSave = { date ->
                    onMessage(
                        "New date: ${date.toPresentationString(ZoneId.systemDefault(), FormattingSize.SMALL)}",
                    )
                },
                sheetState = modalBottomSheetState,
                configuration =
                    DatePickerConfiguration(
                        today.minusYears(3),
                        locale,
                        year.plusYears(1).atMonthDay(MonthDay.of(3, 15)),
                        LocalDate.of(2001, 10, 1),
                    ),
            )
        }
        is ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.EditText -> {
            // Starts empty and lives only while this branch stays in composition, so each new
            // EditText sheet begins with no text.
            val textState = remember { mutableStateOf("") }

            EditTextScreenModalBottomSheet(
                onDismiss = onDismiss,
                sheetState = modalBottomSheetState,
                title = "Send us a message",
                value = textState.value,
                onValueChange = { newMessage ->
                    textState.value = newMessage
                },
                hint = "Tell us what you need...",
                bottomContent = {
                    SecondaryMediumButton(
                        {
                            // The model is told the sheet is closed before the message is sent;
                            // the text is still read from textState, which this lambda does not
                            // change.
                            model.onBottomSheetClosed()
                            onMessage("Message received: ${textState.value}")
                        },
                        "Send",
                        ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        modifier =
                            Modifier.padding(
                                horizontal = SpacingTokens.spacing4,
                                vertical = SpacingTokens.spacing2,
                            ),
                        fillMaxWidth = true,
                    )
                },
            )
        }
        is ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Minimal -> {
            // The same sheet as Basic but with no top bar, so it is closed only through dismissal.
            ScreenModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = modalBottomSheetState,
                content = { Text(text = "Content") },
            )
        }
        is ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.ParagraphItems -> {
            // Paragraph links are turned into a string and then parsed with OkHttp's toHttpUrl,
            // which throws IllegalArgumentException for anything that is not a valid http or https
            // URL.
            TextParagraphsScreenModalBottomSheet(
                onDismiss = onDismiss,
                sheetState = modalBottomSheetState,
                title = bottomSheetContent.title,
                paragraphs = bottomSheetContent.paragraphs,
                onParagraphAction = { link -> model.onLinkClicked(link.toString().toHttpUrl()) },
                content = {
                    if (bottomSheetContent.actionText != null) {
                        // Only shown when the content has an actionText; the button just dismisses
                        // the sheet the same way as any other close.
                        SecondaryMediumButton(
                            { onDismiss() },
                            bottomSheetContent.actionText,
                            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            modifier =
                                Modifier.padding(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing2,
                                ),
                            fillMaxWidth = true,
                        )
                    }
                },
            )
        }
        is ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.SingleChoiceItems -> {
            // Keyed on the content, so a new SingleChoiceItems content resets the selection to its
            // selectedPosition; the same content keeps the user's pick across recompositions.
            val selectedIndexState = remember(bottomSheetContent) { mutableIntStateOf(bottomSheetContent.selectedPosition) }

            SingleChoiceItemsScreenModalBottomSheet(
                onDismiss = onDismiss,
                sheetState = modalBottomSheetState,
                title = bottomSheetContent.title,
                items = bottomSheetContent.choices,
                selectedIndex = selectedIndexState.intValue,
                onItemSelected = { index ->
                    selectedIndexState.intValue = index
                    if (selectedIndexState.intValue % 2 == 0) {
                        // Only even indexes close the sheet: picking index 2 gives 2 % 2 == 0 and
                        // dismisses, index 0 also dismisses, and index 1 only moves the selection
                        // while the sheet stays open.
                        onDismiss()
                    }
                },
            )
        }
        is ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.TimeIntervalPicker -> {
            // Builds a picker from 9:00 on fromDate to 23:00 on toDate, with two intervals passed
            // to DateTimeIntervalsManager.
            val locale = DateAndTimeLocale.default
            val zone = ZoneId.systemDefault()
            val fromDate = bottomSheetContent.fromDate
            val toDate = bottomSheetContent.toDate
            val startTime = LocalTime.of(9, 0)
            val endTime = LocalTime.of(23, 0)
            // Rounds the start up to a 15-minute step, the same step passed to the configuration
            // below; 9:00 is already a whole quarter hour.
            val startDateTime = DateAndTimeExtraExtensions.ceilToMinuteStep(LocalizedDateTime.of(fromDate, startTime), 15)
            val endDateTime = LocalizedDateTime.of(toDate, endTime)

            // The arguments are positional; note that the end date-time comes before the start
            // date-time. For a single day, the two intervals are 10:30–12:00 and 16:30–19:00 on
            // that day. For two days, the first one runs from 10:30 on the first day to 12:00 on
            // the second.
            TimeIntervalPickerScreenModalBottomSheet(
                onDismiss = onDismiss,
                onIntervalPicked = { timeInterval ->
                    onMessage("New time interval: ${timeInterval.toPresentationString(FormattingSize.SMALL)}")
                },
                sheetState = modalBottomSheetState,
                configuration =
                    TimeIntervalPickerConfiguration(
                        locale,
                        fromDate,
                        null,
                        "From",
                        endDateTime.toBackendDateTime(zone),
                        startDateTime.toBackendDateTime(zone),
                        15,
                        DateTimeIntervalsManager(
                            listOf(
                                BackendDateTimeInterval(
                                    LocalizedDateTime.of(fromDate, LocalTime.of(10, 30)).toBackendDateTime(zone),
                                    LocalizedDateTime.of(toDate, LocalTime.of(12, 0)).toBackendDateTime(zone),
                                ),
                                BackendDateTimeInterval(
                                    LocalizedDateTime.of(toDate, LocalTime.of(16, 30)).toBackendDateTime(zone),
                                    LocalizedDateTime.of(toDate, LocalTime.of(19, 0)).toBackendDateTime(zone),
                                ),
                            ),
                            zone,
                        ),
                        TimeIntervalPickerConfiguration.Tab.FROM,
                        zone,
                        toDate,
                        null,
                        "To",
                    ),
            )
        }
        is ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.TimePicker -> {
            // The configuration arguments are positional: the FROM tab's ordinal as an Int, the
            // end-of-day and start-of-day constants in that order, a 15-minute step, two intervals
            // (12:30–16:00 and 19:00–20:30), and 11:00.
            val locale = DateAndTimeLocale.default
            TimePickerScreenModalBottomSheet(
                onDismiss = onDismiss,
                onTimeSelected = { time ->
                    onMessage("New time: ${time.toPresentationString(FormattingSize.SMALL)}")
                },
                sheetState = modalBottomSheetState,
                configuration =
                    TimePickerConfiguration(
                        locale,
                        TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                        DateAndTimeConstants.END_OF_DAY_TIME,
                        DateAndTimeConstants.START_OF_DAY_TIME,
                        15,
                        listOf(
                            BackendTimeInterval(
                                LocalTime.of(12, 30),
                                LocalTime.of(16, 0),
                            ),
                            BackendTimeInterval(
                                LocalTime.of(19, 0),
                                LocalTime.of(20, 30),
                            ),
                        ),
                        LocalTime.of(11, 0),
                    ),
            )
        }
    }

    // Show the sheet when there is content to display, hide it otherwise
    LaunchedEffect(bottomSheetContent) {
        // The effect restarts each time the content changes, which cancels any show or hide still
        // in progress. Switching straight from one content to another runs show again for the new
        // sheet.
        if (bottomSheetContent != null) {
            // show is a suspend call, so it runs inside the effect rather than during composition.
            modalBottomSheetState.show()
        } else {
            // Runs once the content turns null. The when above has already stopped drawing any
            // sheet, so this only moves the shared state back to Hidden, which confirmValueChange
            // allows for null content.
            modalBottomSheetState.hide()
        }
    }
}
