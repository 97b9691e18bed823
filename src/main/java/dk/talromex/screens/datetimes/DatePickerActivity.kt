/*
 * Draws a single-date picker screen in Compose and sends every user action to DatePickerViewModel,
 * showing only what the view model's screen contents hold. The top bar title is the chosen date,
 * formatted in the contents' time zone and locale. It falls back to an "add" label while there is
 * no date or no contents yet. Below sit weekday headers and a scrollable calendar, and one
 * LazyListState drives the calendar's start position and both scroll dividers. Clear and save
 * buttons in the bottom bar call the view model, which owns all selection state.
 */
package dk.talromex.screens.datetimes

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.Cell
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
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.datetimes.CalendarView
import dk.talromex.screens.composables.datetimes.DaysOfWeekView
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate

@AndroidEntryPoint
class DatePickerActivity :
    Hilt_DatePickerActivity<DatePickerScreenArgs, DatePickerScreenContents, DatePickerViewModel>() {

    /**
     * Class object of the args type, supplied to the generic base class, which cannot get it from
     * its erased type parameter.
     */
    override val argsClass: Class<DatePickerScreenArgs> = DatePickerScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it outlives
     * configuration changes and keeps the selected date.
     */
    override val viewModel: DatePickerViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() = ScreenScaffold(
        viewModel = viewModel,
        topBar = { screenState ->
            val contents = screenState.contentsOrNull()
            TopAppBar(
                titleContent = {
                    TopAppBarTitle(
                        text = contents
                            ?.let { c ->
                                c.date?.toPresentationString(
                                    timeZone = c.timeZone,
                                    formattingSize = FormattingSize.SMALL,
                                    locale = c.dateAndTimeLocale,
                                )
                            } ?: L10n.DateAndTimeIntervalPicker.DateInterval.add,
                    )
                },
                navigationIcon = {
                    ScreenNavigationAction(
                        asset = Assets.Navigation.TopBar.close,
                        label = L10n.Shared.close,
                    )
                },
            )
        },
        bottomBar = {
            BottomAppBar {
                // The clear and save buttons share one ButtonRow inside the Cell's leading slot,
                // so they sit side by side in the bottom bar.
                Cell(
                    style = Cell.Style.Regular(),
                    content = {
                        ButtonRow {
                            // The button only forwards the tap, and what gets cleared is decided
                            // in the view model.
                            SecondaryMediumButton(
                                onClick = { viewModel.onClearClicked() },
                                text = L10n.DateAndTimeIntervalPicker.clear,
                                colors = ButtonDefaults.colors(
                                    style = SecondaryButtonStyle.Blue
                                ),
                            )

                            // Save is likewise only forwarded, with no selected date passed along,
                            // so the view model must already hold the choice.
                            PrimaryMediumButton(
                                onClick = { viewModel.onActionButtonClicked() },
                                text = L10n.DateAndTimeIntervalPicker.save,
                                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                            )
                        }
                    },
                )
            }
        },
    ) { paddingValues, screenStateWithContents ->
        val contents = screenStateWithContents.contents
        // A scroll index of -1 means there is no item to start at
        val scrollState = rememberLazyGridState(
            initialFirstVisibleItemIndex = contents.calendarItemsScrollIndex
                .takeIf { it != -1 }
                ?: 0
        )
        // The calendar takes weight(1f), so it fills whatever height is left after the headers,
        // the dividers and the spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(paddingValues)
        ) {
            // Uses the same locale as the calendar so the header columns line up with the day
            // cells.
            DaysOfWeekView(
                locale = contents.dateAndTimeLocale,
            )
            // Must get the same scrollState as CalendarView, or the divider would react to a list
            // that never scrolls.
            DividerOnScrollTop(
                scrollableState = scrollState,
            )
            // The raw index is passed on, -1 included. Today is taken in the contents' time zone,
            // so near midnight it can differ from the device's own date. Only the day's date
            // reaches the view model.
            CalendarView(
                items = contents.calendarItems,
                calendarItemsScrollIndex = contents.calendarItemsScrollIndex,
                locale = contents.dateAndTimeLocale,
                lazyGridState = scrollState,
                today = LocalDate.now(contents.timeZone),
                modifier = Modifier.weight(1f),
                onDayCalendarItemSelected = { day -> viewModel.onDaySelected(day.date) },
            )
            // Bottom counterpart of the top divider, driven by the same shared scroll state.
            DividerOnScrollBottom(
                scrollableState = scrollState,
            )
            // Leaves a fixed gap between the calendar and the bottom bar.
            Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
        }
    }
}
