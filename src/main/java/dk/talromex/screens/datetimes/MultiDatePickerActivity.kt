/*
 * Shows a scrollable calendar where the user picks any number of dates, then clears or saves them
 * through MultiDatePickerViewModel. The screen reads everything it draws from the view model's
 * MultiDatePickerScreenContents: chosen dates, time zone, locale, calendar items and a starting
 * scroll index. User actions go back to the view model as onDaySelected, onClearClicked and
 * onActionButtonClicked, and the screen keeps no selection state of its own. The top bar, the
 * weekday header, the calendar and its scroll dividers all read the same contents and one shared
 * list scroll state.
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
import dk.talromex.components.composables.Divider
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
import dk.talromex.utils.L10n.DateAndTimeIntervalPicker.DateInterval
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.DividerOnScrollTop

@AndroidEntryPoint
class MultiDatePickerActivity : Hilt_MultiDatePickerActivity<MultiDatePickerScreenArgs, MultiDatePickerScreenContents, MultiDatePickerViewModel>() {
    /**
     * Tells the ScreenActivity base which class holds this screen's arguments.
     */
    override val argsClass: Class<MultiDatePickerScreenArgs> = MultiDatePickerScreenArgs::class.java

    override val viewModel: MultiDatePickerViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // Contents can be null before the screen has them, so the title falls back to the add
        // label, as it also does when the date list is empty.
        ScreenScaffold(viewModel = viewModel, topBar = { screenState ->
            val contents = screenState.contentsOrNull()

            TopAppBar(
                titleContent = {
                    TopAppBarTitle(
                        text = contents
                            ?.dates
                            ?.takeIf { dates -> dates.isNotEmpty() }
                            ?.let { dates ->
                                if (dates.size > 1) {
                                    // With several dates selected only the count is shown, passed
                                    // as text, so three dates call multiple("3").
                                    DateInterval.multiple(contents.dates.size.toString())
                                } else {
                                    // A single date is formatted at small size in the contents'
                                    // time zone and locale, so it matches the calendar's own date
                                    // handling.
                                    contents.dates.first().toPresentationString(
                                        timeZone = contents.timeZone,
                                        formattingSize = FormattingSize.SMALL,
                                        locale = contents.dateAndTimeLocale
                                    )
                                }
                            }
                            ?: DateInterval.add,
                    )
                },
                navigationIcon = {
                    ScreenNavigationAction(
                        asset = Assets.Navigation.TopBar.close,
                        label = L10n.Shared.close,
                    )
                },
            )
        }, bottomBar = {
            BottomAppBar {
                Divider()
                // Both buttons only forward the tap to the view model, and any change the screen
                // shows comes back through new contents.
                Cell(
                    style = Cell.Style.Regular(),
                    content = {
                        ButtonRow {
                            // Clear leaves the screen open and hands the reset of the selection to
                            // the view model.
                            SecondaryMediumButton(
                                onClick = {
                                    viewModel.onClearClicked()
                                },
                                text = L10n.DateAndTimeIntervalPicker.clear,
                                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                            )
                            // Save hands the current selection to the view model's action handler.
                            PrimaryMediumButton(
                                onClick = {
                                    viewModel.onActionButtonClicked()
                                },
                                text = L10n.DateAndTimeIntervalPicker.save,
                                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue)
                            )
                        }
                    }
                )
            }
        }, content = { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            val scrollState = rememberLazyGridState(initialFirstVisibleItemIndex = if (contents.calendarItemsScrollIndex != -1) contents.calendarItemsScrollIndex else 0)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(paddingValues = innerPadding)
            ) {
                // A scroll index of -1 in the contents means there is no target, so the list state
                // above then starts at item 0, while the calendar itself still receives the raw
                // index.
                DaysOfWeekView(locale = contents.dateAndTimeLocale)
                // The top and bottom dividers read the same list state as the calendar, so they
                // follow the calendar's scroll position.
                DividerOnScrollTop(scrollableState = scrollState)
                // Today's date is taken in the contents' time zone rather than the device's, and
                // weight(1f) gives the calendar all the height left over between the header and
                // the bottom spacer. A tapped day is passed on as its date only.
                CalendarView(
                    items = contents.calendarItems,
                    calendarItemsScrollIndex = contents.calendarItemsScrollIndex,
                    locale = contents.dateAndTimeLocale,
                    lazyGridState = scrollState,
                    today = LocalDate.now(contents.timeZone),
                    modifier = Modifier.weight(1f),
                    onDayCalendarItemSelected = { day -> viewModel.onDaySelected(day.date) }
                )
                // Bottom divider for the calendar, driven by the same scroll state as the top one.
                DividerOnScrollBottom(scrollableState = scrollState)
                // Fixed gap of spacing1 between the calendar and the bottom bar.
                Spacer(Modifier.height(SpacingTokens.spacing1))
            }
        })
    }
}
