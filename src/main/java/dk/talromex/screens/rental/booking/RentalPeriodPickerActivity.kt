/*
 * Shows a full-screen picker where the user picks a rental's pickup and return days from a
 * scrolling month calendar and then sets a time for the side being edited. Each composable reads
 * one `RentalPeriodPickerScreenContents` snapshot from the view model, and each tap is passed back
 * through view model callbacks such as `onDaySelected` and `onTimeClicked`. The view model is
 * expected to publish new contents, which the screen then redraws. Which side is being edited,
 * pickup or return, comes from `rentalPeriodSide`. That one value decides the date highlight,
 * which time is shown and which unavailable intervals are listed. The time picker sheet is shown
 * or hidden purely by whether the contents hold a bottom sheet value.
 */
package dk.talromex.screens.rental.booking

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TimePickerScreenModalBottomSheet
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenLogic.isDateSelectable
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The screen's args, contents and view model types are fixed by the generic parameters of the base
 * class, which also supplies `screenMessagingManager` and calls `ScreenView`.
 */
class RentalPeriodPickerActivity : Hilt_RentalPeriodPickerActivity<RentalPeriodPickerScreenArgs, RentalPeriodPickerScreenContents, RentalPeriodPickerViewModel>() {

    /**
     * Class of the screen arguments, handed to the base class so it can read this screen's args.
     */
    override val argsClass = RentalPeriodPickerScreenArgs::class.java

    override val viewModel: RentalPeriodPickerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off system window fitting so the content draws edge to edge. The
        // `systemBarsPadding` modifier passed to the scaffold then keeps the content clear of the
        // status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.systemBarsPadding(),
            topBar = {
                // The theme color is read in composition because theme values are only available
                // there. `SideEffect` applies it to the system UI after each successful
                // composition.
                val statusBarColor = TalroMexTheme.colors.backgroundPlain
                SideEffect {
                    systemUiController.setStatusBarColor(statusBarColor)
                }
                RentalPeriodPickerActivityScreenViewClosure3(systemUiController, this@RentalPeriodPickerActivity)(it)
            },
            bottomBar = {
                // The button's title follows the mode: the modal picker confirms, the search finds cars.
                FixedButton(
                    text = when (viewModel.args.mode) {
                        RentalPeriodPickerMode.MODAL -> L10n.Shared.confirm
                        RentalPeriodPickerMode.RENTAL_SEARCH_FLOW -> L10n.DateAndTimeIntervalPicker.findCars
                    },
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = RentalPeriodPickerScreenLogic.getCanProceed(it),
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The header, the weekday row and the times bar keep their natural heights. The
            // calendar is constrained between the weekday row and the times bar and uses
            // `fillToConstraints`, so only the month grid scrolls and the two bars stay pinned.
            ConstraintLayout(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
            ) {
                val (rentalPeriodView, daysOfWeekView, calendarView, timesView) = createRefs()
                RentalPeriodView(
                    contents = contents,
                    modifier = Modifier.constrainAs(rentalPeriodView) {
                        top.linkTo(parent.top)
                        linkTo(start = parent.start, end = parent.end)
                    },
                )
                DaysOfWeekView(
                    contents = contents,
                    modifier = Modifier.constrainAs(daysOfWeekView) {
                        top.linkTo(rentalPeriodView.bottom)
                        linkTo(start = parent.start, end = parent.end)
                    },
                )
                CalendarView(
                    contents = contents,
                    modifier = Modifier.constrainAs(calendarView) {
                        top.linkTo(daysOfWeekView.bottom)
                        bottom.linkTo(timesView.top)
                        linkTo(start = parent.start, end = parent.end)
                        height = Dimension.fillToConstraints
                    },
                )
                TimesView(
                    contents = contents,
                    modifier = Modifier.constrainAs(timesView) {
                        bottom.linkTo(parent.bottom)
                        linkTo(start = parent.start, end = parent.end)
                    },
                )
            }
            // Drawn after the layout so the sheet sits above the calendar. It is always composed
            // so that it can react when `bottomSheetContent` becomes null.
            BottomSheet(
                bottomSheetContent = contents.bottomSheetContent,
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(
        bottomSheetContent: RentalPeriodPickerScreenContents.BottomSheetContent?,
    ) {
        // Skipping the partial state makes `show()` open the sheet straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Only the time picker variant renders a sheet. Any other value, including null, renders
        // nothing here.
        when (bottomSheetContent) {
            is RentalPeriodPickerScreenContents.BottomSheetContent.TimePicker -> TimePickerScreenModalBottomSheet(
                onDismiss = { viewModel.onBottomSheetClosed() },
                onTimeSelected = viewModel::onTimeChanged,
                sheetState = sheetState,
                configuration = bottomSheetContent.timePickerConfiguration
            )

            else -> Unit
        }

        // Keyed on the content value, so the sheet animates open when a value arrives and animates
        // closed when it is cleared.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    @Composable
    private fun CalendarView(
        contents: RentalPeriodPickerScreenContents,
        modifier: Modifier = Modifier,
    ) {
        // Weekday rules come from the user's locale: the first day of the week and the localized
        // day-of-week field used below to align each month's grid.
        val javaLocale = contents.dateAndTimeLocale.javaLocale
        val dayOfWeekField = WeekFields.of(javaLocale).dayOfWeek()
        // "Today" is taken in the rental's own time zone, not the device's. This keeps day
        // enabling and the today highlight in line with the availability data.
        val today = LocalDate.now(contents.rentalAvailability.timeZone)
        val maxDate = today.plusDays(365)
        val firstMonth = today.toYearMonth()
        // Counts every month touched by the next 365 days. If today is in mid-March, `maxDate` is
        // in mid-March next year, which is 12 months on, so 12 + 1 = 13 month blocks, current
        // month included.
        val totalMonths = firstMonth.until(maxDate.toYearMonth(), ChronoUnit.MONTHS) + 1
        val gridState = rememberLazyGridState()

        // Counts the grid items while the grid is built, to find the item to scroll to
        var itemIndex by remember { mutableIntStateOf(0) }
        var scrollToItemIndex by remember { mutableIntStateOf(-1) }
        // Both counters are reset on every recomposition, so the target index is worked out again
        // from the current contents each time.
        itemIndex = 0
        scrollToItemIndex = -1

        LazyVerticalGrid(
            columns = GridCells.Fixed(NUM_DAYS_IN_WEEK),
            modifier = modifier,
            state = gridState,
            contentPadding = PaddingValues(SpacingTokens.spacing4),
        ) {
            // Each month adds one full-width header item and then a run of whole weeks of day
            // cells. Item indices therefore increase by 1 + (weeks × 7) per month.
            for (monthOffset in 0L until totalMonths) {
                val monthYearMonth = firstMonth.plusMonths(monthOffset)
                item(span = { GridItemSpan(maxLineSpan) }) {
                    MonthHeaderView(
                        locale = javaLocale,
                        yearMonth = monthYearMonth
                    )
                }
                // Counts the header item so that later day indices line up with the grid's real
                // item positions.
                itemIndex++

                val gridStart = monthYearMonth.atDay(1).with(dayOfWeekField, 1)
                // Moves forward to the locale's last weekday, so the final row is always complete.
                // A 31-day month that starts on a Friday in a Monday-first locale ends exactly on
                // a Sunday and fills 35 cells.
                val gridEnd = monthYearMonth.atEndOfMonth().with(dayOfWeekField, NUM_DAYS_IN_WEEK.toLong())
                var dayDate = gridStart
                while (!dayDate.isAfter(gridEnd)) {
                    // The current date is copied into a `val` because the item lambda runs later,
                    // after `dayDate` has moved on.
                    val cellDate = dayDate
                    item {
                        DayCell(
                            contents = contents,
                            date = cellDate,
                            today = today,
                            yearMonth = monthYearMonth
                        )
                    }
                    // Finds the first in-month cell equal to the pickup date, or today when no
                    // pickup date is set. Padding cells from the next or previous month can carry
                    // the same date, and the month check stops them from being chosen.
                    if (scrollToItemIndex == -1 &&
                        cellDate.toYearMonth() == monthYearMonth &&
                        cellDate == (contents.pickupDate ?: today)
                    ) {
                        scrollToItemIndex = itemIndex
                    }
                    itemIndex++
                    dayDate = dayDate.plusDays(1)
                }
            }
        }

        val density = LocalDensity.current
        LaunchedEffect(scrollToItemIndex) {
            if (scrollToItemIndex >= 0) {
                // The negative offset equals the grid's content padding, so the target row ends up
                // with that padding still visible above it instead of flush with the top edge.
                gridState.scrollToItem(
                    index = scrollToItemIndex,
                    scrollOffset = with(density) { -SpacingTokens.spacing4.roundToPx() },
                )
            }
        }
    }

    @Composable
    internal fun MonthHeaderView(
        locale: Locale,
        yearMonth: YearMonth,
    ) {
        // Java month names are lowercase in many locales, so the first letter is capitalized using
        // the same locale before the year is appended.
        val monthName = with(StringUtils) { yearMonth.month.getDisplayName(TextStyle.FULL_STANDALONE, locale).capitalize(locale) }
        val header = "$monthName ${yearMonth.year}"
        Text(
            text = header,
            modifier = Modifier
                .padding(
                    horizontal = SpacingTokens.spacing4,
                    vertical = SpacingTokens.spacing3,
                ),
            style = TalroMexTheme.typography.titleS.copy(
                color = TalroMexTheme.colors.foregroundGray100,
            ),
        )
    }

    @Composable
    private fun DaysOfWeekView(
        contents: RentalPeriodPickerScreenContents,
        modifier: Modifier = Modifier,
    ) {
        // `DayOfWeek` values run from 1 (Monday) to 7 (Sunday). The result is the locale's first
        // weekday in that numbering.
        val firstDayOfWeek: Int = WeekFields.of(contents.dateAndTimeLocale.javaLocale).firstDayOfWeek.value
        Column(
            modifier = modifier,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing4)
            ) {
                (0 until NUM_DAYS_IN_WEEK).forEach { index ->
                    val dayOfWeek = ((index + firstDayOfWeek - 1) % 7) + 1
                    DayOfWeekCell(
                        dayOfWeek = DayOfWeek.of(dayOfWeek),
                        locale = contents.dateAndTimeLocale
                    )
                }
            }
            Divider()
        }
    }

    @Composable
    private fun RowScope.DayOfWeekCell(
        dayOfWeek: DayOfWeek,
        locale: DateAndTimeLocale,
    ) {
        // Each label takes an equal share of the row and is square, so its width matches one
        // column of the seven-column grid below.
        Box(
            modifier = Modifier.weight(1f).aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            // Labels are kept to one line and cut off with an ellipsis, so long weekday names
            // cannot change the column widths.
            Text(
                text = dayOfWeek.toPresentationString(
                    formattingSize = FormattingSize.SMALL,
                    locale = locale
                ),
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing1),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = SubtitleDefaults.style,
            )
        }
    }

    @Composable
    internal fun DayCell(
        contents: RentalPeriodPickerScreenContents,
        date: LocalDate,
        today: LocalDate,
        yearMonth: YearMonth,
    ) {
        // A cell is visible only when its date belongs to the month block it was emitted for.
        // Padding dates from neighboring months stay blank and can't be clicked.
        val visible = date.toYearMonth() == yearMonth
        // The branches below are checked in order, and the first match decides the selection
        // style.
        val dayCellStyle = DayCellStyle(
            enabled = visible && contents.isDateSelectable(date),
            selection = when {
                !visible -> {
                    DayCellStyle.Selection.NONE
                }

                // A pickup is chosen while the user is now choosing the return. The pickup day
                // gets only an outline ring, because the interval is not yet complete.
                date == contents.pickupDate &&
                        contents.returnDate == null &&
                        contents.rentalPeriodSide == RentalPeriodSide.RETURN -> {
                    DayCellStyle.Selection.PARTIAL
                }

                // Pickup and return fall on the same day, or only a pickup exists while pickup is
                // still being edited. Either way the day stands alone as a filled circle with no
                // connecting band.
                date == contents.pickupDate &&
                        (date == contents.returnDate || (contents.returnDate == null && contents.rentalPeriodSide == RentalPeriodSide.PICKUP)) -> {
                    DayCellStyle.Selection.STANDALONE
                }

                // To get here, a return date must exist and differ from the pickup, so this day
                // begins a multi-day interval.
                date == contents.pickupDate -> {
                    DayCellStyle.Selection.INTERVAL_START
                }

                // Days strictly between pickup and return, both ends excluded, are filled as the
                // interval's body.
                contents.pickupDate != null &&
                        contents.returnDate != null &&
                        date > contents.pickupDate &&
                        date < contents.returnDate -> {
                    DayCellStyle.Selection.INTERVAL_MIDDLE
                }

                date == contents.returnDate -> {
                    DayCellStyle.Selection.INTERVAL_END
                }

                else -> DayCellStyle.Selection.NONE
            },
            visible = visible,
        )

        // The order of modifiers sets the layering. The half-cell band is drawn before `clip`, so
        // it is not clipped to the circle. Everything after `clip`, including the fill and the
        // click ripple, is confined to the circle.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .then(
                    when (dayCellStyle.selection) {
                        // The end cell fills its left half with the light band, joining the
                        // interval body to the circle drawn over it.
                        DayCellStyle.Selection.INTERVAL_END -> {
                            Modifier.background(
                                TalroMexTheme.colors.backgroundBlue5,
                                SELECTION_INTERVAL_END_BACKGROUND_SHAPE,
                            )
                        }

                        // The start cell fills its right half with the light band, so the band
                        // runs from the circle toward the next day.
                        DayCellStyle.Selection.INTERVAL_START -> {
                            Modifier.background(
                                TalroMexTheme.colors.backgroundBlue5,
                                SELECTION_INTERVAL_START_BACKGROUND_SHAPE,
                            )
                        }

                        // Middle cells fill the whole square before the clip, so neighboring
                        // middle cells join into one continuous band.
                        DayCellStyle.Selection.INTERVAL_MIDDLE -> {
                            Modifier.background(
                                TalroMexTheme.colors.backgroundBlue5,
                            )
                        }

                        DayCellStyle.Selection.STANDALONE -> Modifier
                        DayCellStyle.Selection.NONE -> Modifier
                        DayCellStyle.Selection.PARTIAL -> Modifier
                    }
                )
                .clip(TalroMexTheme.shapes.circle)
                .then(
                    if (dayCellStyle.selection == DayCellStyle.Selection.PARTIAL) {
                        // The outline is drawn only for a pickup that is still waiting for a
                        // return date.
                        Modifier.border(
                            BorderStroke(2.dp, TalroMexTheme.colors.backgroundBlue60),
                            TalroMexTheme.shapes.circle,
                        )
                    } else {
                        Modifier
                    }
                )
                .background(
                    color = when (dayCellStyle.selection) {
                        // Both ends and standalone days get a strong filled circle. Middle days
                        // repeat the light band color inside the circle, so they look uniform.
                        DayCellStyle.Selection.INTERVAL_END -> TalroMexTheme.colors.backgroundBlue60
                        DayCellStyle.Selection.INTERVAL_MIDDLE -> TalroMexTheme.colors.backgroundBlue5
                        DayCellStyle.Selection.INTERVAL_START -> TalroMexTheme.colors.backgroundBlue60
                        DayCellStyle.Selection.STANDALONE -> TalroMexTheme.colors.backgroundBlue60
                        DayCellStyle.Selection.NONE -> Color.Transparent
                        DayCellStyle.Selection.PARTIAL -> Color.Transparent
                    }
                )
                .clickable(
                    enabled = dayCellStyle.enabled
                ) {
                    // The view model decides how the tap changes pickup or return. The cell only
                    // reports the date.
                    viewModel.onDaySelected(date)
                },
        ) {
            RentalPeriodPickerActivityDayCellInlinedConstraintLayoutClosure2(this, 0, {}, dayCellStyle, date, today, contents.rentalAvailability)()
        }
    }

    @Composable
    private fun RentalPeriodView(
        contents: RentalPeriodPickerScreenContents,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier
                .padding(horizontal = SpacingTokens.spacing4),
        ) {
            // Pickup can be edited unless the contents disable it outright.
            DateTimeCell(
                date = contents.pickupDate,
                locale = contents.dateAndTimeLocale,
                enabled = !contents.pickupSelectionDisabled,
                onClick = {
                    viewModel.onPickupDateTimeClicked()
                },
                selected = contents.rentalPeriodSide == RentalPeriodSide.PICKUP,
                time = contents.pickupTime,
                timeZone = contents.rentalAvailability.timeZone,
                label = L10n.Rental.Search.Datetime.Pickup.title,
            )

            Spacer(modifier = Modifier.width(SpacingTokens.spacing3))

            // The return cell becomes clickable only once both a pickup date and a pickup time
            // exist.
            DateTimeCell(
                date = contents.returnDate,
                locale = contents.dateAndTimeLocale,
                enabled = contents.pickupDate != null && contents.pickupTime != null,
                onClick = {
                    viewModel.onReturnDateTimeClicked()
                },
                selected = contents.rentalPeriodSide == RentalPeriodSide.RETURN,
                time = contents.returnTime,
                timeZone = contents.rentalAvailability.timeZone,
                label = L10n.Rental.Search.Datetime.Return.title,
            )
        }
    }

    @Composable
    private fun TimesView(
        contents: RentalPeriodPickerScreenContents,
        modifier: Modifier = Modifier,
    ) {
        // The time field and its warning follow the side being edited.
        val selectedTime = when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> contents.pickupTime
            RentalPeriodSide.RETURN -> contents.returnTime
        }
        val unavailableTimeIntervals = when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> contents.rentalAvailability.unavailablePickupTimeIntervals
            RentalPeriodSide.RETURN -> {
                // Takes the earliest allowed return moment in the rental's time zone. Its time of
                // day is used only when it falls on the chosen return date. Otherwise, or when
                // there is no minimum, the cutoff is the start of the day.
                val minReturnTime = contents.rentalAvailability
                    .minReturnDateTime
                    ?.toLocalizedDateTime(contents.rentalAvailability.timeZone)
                    ?.let { minReturn ->
                        minReturn.takeIf { it.toBackendDate() == contents.returnDate }
                            ?.toBackendTime() ?: DateAndTimeConstants.START_OF_DAY_TIME
                    } ?: DateAndTimeConstants.START_OF_DAY_TIME
                // Drops return intervals that end at or before the cutoff, since those times can't
                // be picked anyway. With a 10:00 cutoff, an interval ending at 09:00 is dropped
                // and one running 09:00–12:00 is kept.
                contents.rentalAvailability.unavailableReturnTimeIntervals
                    .filter { it.toTime > minReturnTime }
            }
        }
        // The time field stays disabled until a date is chosen for the side being edited.
        val enabled = when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> contents.pickupDate != null
            RentalPeriodSide.RETURN -> contents.returnDate != null
        }

        Column(
            modifier = modifier,
        ) {
            // The yellow notice appears only when some unavailable interval remains for that side.
            if (unavailableTimeIntervals.isNotEmpty()) {
                Text(
                    text = L10n.RentalAd.Calendar.Period.unavailable + ": " + unavailableTimeIntervals.joinToString(" \u00b7 ") {
                        it.toPresentationString(
                            formattingSize = FormattingSize.SMALL,
                            locale = contents.dateAndTimeLocale,
                        ).withRoundedEndOfDayTimePresentationString()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = SpacingTokens.spacing4,
                            top = SpacingTokens.spacing4,
                            end = SpacingTokens.spacing4,
                        )
                        .clip(TalroMexTheme.shapes.inner)
                        .background(TalroMexTheme.colors.backgroundYellow5)
                        .padding(
                            horizontal = SpacingTokens.spacing3,
                            vertical = SpacingTokens.spacing1,
                        ),
                    textAlign = TextAlign.Center,
                    style = SubtitleDefaults.style.copy(
                        color = TalroMexTheme.colors.foregroundYellow100,
                    ),
                )
            }
            // Padding comes both before and after clip, background and border. The outer padding
            // spaces the box from the screen edges, and the inner padding sits inside the
            // bordered, clickable area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = SpacingTokens.spacing4,
                        top = SpacingTokens.spacing4,
                        end = SpacingTokens.spacing4,
                        bottom = SpacingTokens.spacing2,
                    )
                    .clip(TalroMexTheme.shapes.inner)
                    .background(if (enabled) Color.Transparent else TalroMexTheme.colors.backgroundGray10)
                    .border(
                        BorderStroke(1.dp, TalroMexTheme.colors.backgroundGray20),
                        TalroMexTheme.shapes.inner,
                    )
                    .clickable(
                        enabled = enabled,
                    ) {
                        // Only reports the tap. Opening the time picker happens when the view
                        // model publishes time picker bottom sheet content.
                        viewModel.onTimeClicked()
                    }
                    .padding(SpacingTokens.spacing4),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Falls back to a placeholder when no time is set yet for the current side.
                val timeText = selectedTime?.toPresentationString(
                    formattingSize = FormattingSize.SMALL,
                    locale = contents.dateAndTimeLocale,
                ) ?: L10n.RentalAd.Calendar.Time.placeholder
                Text(
                    text = timeText,
                    modifier = Modifier.weight(1f),
                    style = if (enabled) {
                        TalroMexTheme.typography.bodyM
                    } else {
                        TalroMexTheme.typography.bodyM.copy(
                            color = TalroMexTheme.colors.foregroundGray40,
                        )
                    },
                )
                Image(
                    painter = painterResource(Assets.Navigation.Cell.down.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                )
            }
        }
    }

    /**
     * Any "23:59" in a formatted interval is shown as "24:00", so "20:00–23:59" reads
     * "20:00–24:00" and an interval that runs to the end of the day looks like it ends at
     * midnight.
     */
    private fun String.withRoundedEndOfDayTimePresentationString(): String = replace("23:59", "24:00")

    /**
     * Style of one calendar day cell, built fresh on every composition of `DayCell`. `enabled`
     * controls clicks and grey text, `selection` picks the highlight, and `visible` hides padding
     * days from other months.
     */
    data class DayCellStyle(
        val enabled: Boolean,
        val selection: Selection,
        val visible: Boolean,
    ) {
        // `INTERVAL_START`, `INTERVAL_MIDDLE` and `INTERVAL_END` form a connected band across
        // several days. `STANDALONE` is a single filled circle, `PARTIAL` is an outline for a
        // pickup still awaiting its return, and `NONE` draws nothing.
        enum class Selection {
            INTERVAL_END,
            INTERVAL_MIDDLE,
            INTERVAL_START,
            NONE,
            PARTIAL,
            STANDALONE,
        }
    }

    companion object {
        /**
         * Used both as the grid column count and as the localized day-of-week value of a week's
         * last day.
         */
        private const val NUM_DAYS_IN_WEEK = 7
        /**
         * Covers the left half of the cell, from x = 0 to width / 2, over the full height. For a
         * 48 × 48 cell this is the rectangle from (0, 0) to (24, 48).
         */
        private val SELECTION_INTERVAL_END_BACKGROUND_SHAPE = object : Shape {
            override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
                return Outline.Rectangle(Rect(topLeft = Offset.Zero, bottomRight = Offset(size.width / 2, size.height)))
            }
        }
        /**
         * Covers the right half of the cell, from x = width / 2 to the right edge, over the full
         * height. For a 48 × 48 cell this is (24, 0) to (48, 48).
         */
        private val SELECTION_INTERVAL_START_BACKGROUND_SHAPE = object : Shape {
            override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
                return Outline.Rectangle(Rect(topLeft = Offset(size.width / 2, 0f), bottomRight = Offset(size.width, size.height)))
            }
        }
    }
}
