/*
 * Renders a date interval picker screen whose state lives in the view model and arrives through
 * ScreenScaffold as screen contents. The top bar summarises the current selection, the body shows
 * a weekday header above a scrollable calendar, and the bottom bar offers clear and save actions.
 * Every user action is passed to the view model (day taps, clear, save), which updates the
 * contents so the title and calendar recompose. One lazy list state is shared by the calendar and
 * the two scroll dividers so they react to the same scroll position.
 */
package dk.talromex.screens.datetimes

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.datetimes.CalendarView
import dk.talromex.screens.composables.datetimes.DaysOfWeekView
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate

@AndroidEntryPoint
class DateIntervalPickerActivity : Hilt_DateIntervalPickerActivity<DateIntervalPickerScreenArgs, DateIntervalPickerScreenContents, DateIntervalPickerViewModel>() {

    /**
     * Scoped to the activity through viewModels(), so the same instance survives configuration
     * changes.
     */
    override val viewModel: DateIntervalPickerViewModel by viewModels()
    override val argsClass: Class<DateIntervalPickerScreenArgs> = DateIntervalPickerScreenArgs::class.java

    @Composable
    override fun ScreenScope.ScreenView() {
        // The top bar gets the raw screen state, which may have no contents yet; in that case the
        // title lambda renders nothing.
        ScreenScaffold(
            viewModel = viewModel,
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    titleContent = {
                        if (contents != null) {
                            // Copying both dates into locals lets the null check below guard the
                            // exact values handed to BackendDateInterval.
                            val fromDate = contents.fromDate
                            val toDate = contents.toDate
                            // The title depends on the selection: with both dates set it formats
                            // the whole interval; with only fromDate set it formats that single
                            // date; otherwise it shows the "choose" prompt. A toDate without a
                            // fromDate also falls through to the prompt, because only fromDate is
                            // checked in the else branch.
                            val title = with(DateAndTimeFormattingExtensions) {
                                if (fromDate != null && toDate != null) {
                                    BackendDateInterval(fromDate, toDate).toPresentationString(
                                        contents.timeZone,
                                        FormattingSize.SMALL,
                                        contents.dateAndTimeLocale
                                    )
                                } else {
                                    // Only a start date picked, or nothing picked yet
                                    contents.fromDate?.toPresentationString(
                                        contents.timeZone,
                                        FormattingSize.SMALL,
                                        contents.dateAndTimeLocale
                                    ) ?: L10n.DateAndTimeIntervalPicker.DateInterval.choose
                                }
                            }
                            TopAppBarTitle(title)
                        }
                    },
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close
                        )
                    }
                )
            },
            bottomBar = {
                BottomAppBar(
                    content = {
                        Divider()
                        Cell(
                            Cell.Style.Regular(),
                            content = {
                                ButtonRow {
                                    // Clearing is delegated to the view model; the screen only
                                    // reflects whatever contents result.
                                    SecondaryMediumButton(
                                        text = L10n.DateAndTimeIntervalPicker.clear,
                                        onClick = { viewModel.onClearClicked() },
                                        colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue)
                                    )
                                    // Saving goes through the view model's action handler; this
                                    // screen does not read the selected dates itself.
                                    PrimaryMediumButton(
                                        text = L10n.DateAndTimeIntervalPicker.save,
                                        onClick = { viewModel.onActionButtonClicked() },
                                        colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue)
                                    )
                                }
                            }
                        )
                    }
                )
            }
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            // An index of -1 is mapped to 0, so -1 starts at the top and 12 starts at item 12.
            // Because the state is remembered, only the index seen on first composition is used
            // here.
            val scrollState = rememberLazyGridState(
                initialFirstVisibleItemIndex = when (val index = contents.calendarItemsScrollIndex) {
                    -1 -> 0
                    else -> index
                }
            )

            // The column fills the width; the calendar's weight gives it whatever height remains
            // after the header, dividers and spacer.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DaysOfWeekView(
                    locale = contents.dateAndTimeLocale,
                )
                // Driven by the shared scroll state, so this divider follows the calendar's scroll
                // position.
                DividerOnScrollTop(
                    scrollableState = scrollState
                )
                // Unlike the list state above, the calendar receives the raw scroll index,
                // including -1. "Today" is computed in the contents' time zone on each
                // recomposition, matching the zone used to format the title. Only the tapped day's
                // date is forwarded to the view model.
                CalendarView(
                    items = contents.calendarItems,
                    calendarItemsScrollIndex = contents.calendarItemsScrollIndex,
                    locale = contents.dateAndTimeLocale,
                    lazyGridState = scrollState,
                    today = LocalDate.now(contents.timeZone),
                    modifier = Modifier
                        .weight(1f),
                    onDayCalendarItemSelected = { day ->
                        viewModel.onDaySelected(selectedDate = day.date)
                    }
                )
                // Uses the same scroll state as the top divider, so both follow the one calendar
                // list.
                DividerOnScrollBottom(
                    scrollableState = scrollState
                )
                // Keeps a fixed gap between the calendar area and the bottom bar.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
            }
        }
    }

}
