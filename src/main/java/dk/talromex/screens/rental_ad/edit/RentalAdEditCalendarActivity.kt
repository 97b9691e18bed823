/*
 * Renders a rental ad's calendar as a seven-column month grid where the owner taps days to select
 * them, and passes every user action to the view model, which holds all screen state. On each
 * recomposition ScreenView reads the current contents: selection, calendar items, scroll index,
 * pending horizon action and bottom-sheet content. It hands slices of these to DayView, MonthView,
 * StickyMonthView, BottomSheet and CalendarHorizonAlertDialog. The bottom bar shows only while
 * dates are selected, and lists the rentals, blocks and calendar horizon of the selected dates,
 * their periods as text from extractTimeIntervalForDate and buildPeriodString. The sticky header and the grid share one
 * LazyGridState, so the header's month follows scrolling.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.rental_ad.calendar.OccupiedRentalAdCalendarDayOccupancy
import dk.talromex.domain.model.rental_ad.calendar.PlaceholderRentalAdCalendarDayOccupancy
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem.Day
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenContents.BottomSheetContent
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Activity for the calendar editor; the annotation enables dependency injection, so the view model
 * obtained through viewModels() can receive injected dependencies.
 */
@AndroidEntryPoint
class RentalAdEditCalendarActivity : Hilt_RentalAdEditCalendarActivity<RentalAdEditCalendarScreenArgs, RentalAdEditCalendarScreenContents, RentalAdEditCalendarViewModel>() {

    override val argsClass = RentalAdEditCalendarScreenArgs::class.java

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes, and every
     * composable below that calls it talks to the same instance.
     */
    override val viewModel: RentalAdEditCalendarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting lets the window draw behind the status and navigation bars;
        // the scaffold's systemBarsPadding and the transparent status bar set in the top bar rely
        // on this.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * The superclass runs first for every result, so base handling is never skipped; the check
     * below only adds to it.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        // Only request code 7812 together with RESULT_OK reaches the view model; cancelled results
        // and other codes do nothing more here.
        if (requestCode == 7812 && resultCode == RESULT_OK) {
            viewModel.onBlockCreated()
        }
    }

    /**
     * Builds the whole screen from the scaffold's state: the bottom bar and the body each receive
     * screenStateWithContents, so any contents the view model publishes recompose both.
     */
    @Composable
    override fun ScreenView() {
        // Remembered, so one controller instance is reused across recompositions.
        val systemUiController = rememberSystemUiController()

        // systemBarsPadding keeps the scaffold's content clear of the system bars even though the
        // window itself draws edge to edge.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.systemBarsPadding(),
            topBar = {
                SideEffect {
                    // SideEffect runs after each successful composition of the top bar, so the
                    // transparent status bar color is applied again every time it recomposes.
                    systemUiController.setStatusBarColor(color = Color.Transparent)
                }
                RentalAdEditCalendarActivityScreenViewClosure(systemUiController, this@RentalAdEditCalendarActivity)(it)
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents

                if (contents.selectedDates.isNotEmpty()) {
                    // Read only once the selection is non-empty; with no selected dates the whole
                    // bar, Cancel included, is not composed.
                    val rentalAdCalendarSelectionItems = contents.rentalAdCalendarSelectionItems

                    // animateContentSize smooths the height change when the period list appears,
                    // grows or disappears.
                    Column(
                        modifier = Modifier
                            .background(color = TalroMexTheme.colors.backgroundSecondary)
                            .animateContentSize(),
                    ) {
                        Divider()

                        // When no period matches the selection, the list and its trailing divider
                        // are both skipped and only the buttons row remains.
                        if (rentalAdCalendarSelectionItems.isNotEmpty()) {
                            // Capped at 160dp, so a long list scrolls inside the bar instead of
                            // pushing the buttons off screen.
                            LazyColumn(
                                modifier = Modifier.heightIn(max = 160.dp),
                                // One cell per item: the rentals (to their booking), the blocks
                                // (recurring ones can be stopped) and the calendar horizon.
                                content = RentalAdEditCalendarActivityScreenViewClosure2x1x1(rentalAdCalendarSelectionItems, this@RentalAdEditCalendarActivity, contents),
                            )

                            // Separates the list from the buttons and exists only together with
                            // the list.
                            Divider()
                        }

                        // SpaceBetween puts Cancel at the start and the edit button at the end;
                        // when the edit button is hidden, Cancel stays alone at the start.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = SpacingTokens.spacing4,
                                    top = SpacingTokens.spacing3,
                                    end = SpacingTokens.spacing4,
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // Cancel is offered for every non-empty selection, including
                            // selections that contain past dates.
                            SecondaryMediumButton(
                                onClick = { viewModel.onCancelSelectionClicked() },
                                text = L10n.Shared.cancel,
                                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            )

                            // Today is taken in the calendar's time zone, not the device's, so the
                            // past check follows the calendar's own day boundaries.
                            val todayDate = LocalDate.now(contents.rentalAdCalendar.timeZone)
                            // The comparison is strict, so today is still editable, while a single
                            // past date anywhere in the selection hides the edit button for all of
                            // it.
                            val isAnySelectedDateInPast = contents.selectedDates.any { selectedDate ->
                                selectedDate < todayDate
                            }

                            // Past dates can't be edited
                            if (!isAnySelectedDateInPast) {
                                // Exactly one selected date uses the single-date label; any larger
                                // count is passed as a string to the multiple-dates label, e.g.
                                // three dates pass "3".
                                PrimaryMediumButton(
                                    onClick = { viewModel.onActionButtonClicked() },
                                    text = when (contents.selectedDates.size) {
                                        1 -> L10n.RentalAd.OwnerCalendar.Actions.editSingleDate
                                        else -> L10n.RentalAd.OwnerCalendar.Actions.editMultipleDates(contents.selectedDates.size.toString())
                                    },
                                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                )
                            }
                        }
                    }
                }
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The locale drives month names, the week-of-month field and the first day of the week
            // in the header.
            val javaLocale = contents.dateAndTimeLocale.javaLocale
            val rentalAdCalendar = contents.rentalAdCalendar
            val rentalAdCalendarItems = contents.rentalAdCalendarItems

            // A grid item index, in which month headers and days both count as items, or null when
            // no scroll is requested.
            val scrollDateIndex = contents.scrollDateIndex
            // The initial index applies only when the state is first created; later index changes
            // are handled by the LaunchedEffect below.
            val lazyGridState = rememberLazyGridState(initialFirstVisibleItemIndex = scrollDateIndex ?: 0)

            Column(modifier = Modifier.padding(innerPaddingModifier)) {
                // Gets the same lazyGridState as the grid, which is how its month title follows
                // the first visible item.
                StickyMonthView(
                    lazyGridState = lazyGridState,
                    rentalAdCalendarItems = rentalAdCalendarItems,
                    dateAndTimeLocale = contents.dateAndTimeLocale,
                    javaLocale = javaLocale,
                )

                Divider()

                // Seven fixed columns give one week per row, and because month items span the full
                // row, each month starts on a fresh row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(7),
                    // Overlap the grid cells with the "header" above
                    // To avoid double lines between header & grid cells
                    modifier = Modifier.offset(y = (-1).dp),
                    state = lazyGridState,
                ) {
                    // Day items take one cell and every other item spans maxLineSpan, all seven
                    // columns; the grid adds no blank cells of its own, so the column a date lands
                    // in depends on the items before it in the list.
                    items(
                        items = rentalAdCalendarItems,
                        span = { item -> GridItemSpan(if (item is Day) 1 else maxLineSpan) },
                    ) { item ->
                        when (item) {
                            is Day -> DayView(
                                day = item,
                                timeZone = rentalAdCalendar.timeZone,
                                javaLocale = javaLocale,
                            )

                            is RentalAdCalendarItem.Month -> MonthView(
                                yearMonth = item.yearMonth,
                                javaLocale = javaLocale,
                            )
                        }
                    }
                }

                // Keyed on the index, so each change to a new non-null value starts one animated
                // scroll, after which the view model clears the index (the same date can be
                // scrolled to again); null leaves the grid where it is.
                LaunchedEffect(scrollDateIndex, block = RentalAdEditCalendarActivityScreenViewClosure3x1x2(scrollDateIndex, lazyGridState, contents, this@RentalAdEditCalendarActivity))
            }

            // The dialog is composed while the view model holds a pending action and disappears
            // when that value becomes null.
            contents.rentalAdCalendarHorizonSelectionEditAction?.let { rentalAdCalendarHorizonSelectionEditAction ->
                CalendarHorizonAlertDialog(rentalAdCalendarHorizonSelectionEditAction = rentalAdCalendarHorizonSelectionEditAction)
            }

            // Always composed; BottomSheet decides from the content whether a sheet is shown.
            BottomSheet(bottomSheetContent = contents.bottomSheetContent)
        }
    }

    /**
     * The sheet is composed only for the edit-action content, and its visibility is driven by the
     * LaunchedEffect below; both outside dismissal and the close button call
     * onBottomSheetDismissed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: BottomSheetContent?) {
        // skipPartiallyExpanded makes show() go straight to full height with no half-expanded
        // stop.
        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        when (bottomSheetContent) {
            is BottomSheetContent.RentalAdCalendarEditActionSelection -> {
                ScreenModalBottomSheet(
                    onDismissRequest = { viewModel.onBottomSheetClosed() },
                    sheetState = modalBottomSheetState,
                    topBar = {
                        ScreenModalBottomSheetTopBar(
                            onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                            sheetState = modalBottomSheetState,
                            title = null,
                        )
                    },
                    content = {
                    // One row per enum entry, in declaration order, each the action's translated
                    // button; tapping it closes the sheet, then passes that entry to the view model.
                    RentalAdCalendarSelectionEditAction.entries.forEach { action ->
                        Cell(
                            style = Cell.Style.Regular(),
                            content = RentalAdEditCalendarActivityBottomSheetClosure3x1x1(action, this@RentalAdEditCalendarActivity),
                        )
                    }
                    },
                )
            }

            else -> Unit
        }

        // Reruns whenever the content changes: non-null content animates the sheet open and null
        // animates it closed.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    /**
     * OK dismisses the dialog and hands the pending action back to the view model, while Cancel and
     * outside dismissal both call the same dismiss handler, so either way the decision stays with
     * the view model.
     */
    @Composable
    private fun CalendarHorizonAlertDialog(rentalAdCalendarHorizonSelectionEditAction: RentalAdCalendarSelectionEditAction) {
        AlertDialog(
            onDismissRequest = { viewModel.onCalendarHorizonAlertDialogDismissed() },
            confirmButton = {
                SecondaryMediumButton(
                    onClick = RentalAdEditCalendarActivityCalendarHorizonAlertDialogClosure2x1(this, rentalAdCalendarHorizonSelectionEditAction),
                    text = L10n.Shared.ok,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
            dismissButton = {
                SecondaryMediumButton(
                    onClick = { viewModel.onCalendarHorizonAlertDialogDismissed() },
                    text = L10n.Shared.cancel,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
            title = ComposableSingletonsRentalAdEditCalendarActivity.`lambda$-1355472015`,
            text = ComposableSingletonsRentalAdEditCalendarActivity.`lambda$934004402`,
            containerColor = TalroMexTheme.colors.backgroundPlain,
        )
    }

    /**
     * Draws one grid cell: a background by style, separator borders worked out from week-of-month
     * numbers, the day number with a today highlight, stacked occupancy bars and an optional
     * amount and currency tag. INVISIBLE days keep the fixed size and some borders, but are not
     * clickable and draw nothing inside.
     */
    @Composable
    fun DayView(
        day: Day,
        timeZone: ZoneId,
        javaLocale: Locale,
    ) = with(receiver = day) {

        // now is compared with period end times to fade finished occupancies, while todayDate, in
        // the calendar's zone, drives the today highlight.
        val now = BackendDateTime.now()
        val todayDate = LocalDate.now(timeZone)
        val selectedDateDayOfWeek = date.dayOfWeek
        // Week-of-month follows the locale's week rules, so the same date can fall in a different
        // week number under different locales.
        val weekOfMonthField = WeekFields.of(javaLocale).weekOfMonth()
        val weekOfMonth = date.get(weekOfMonthField)

        // Example: for a displayed month of March 2024 this is 29 February 2024; an invisible day
        // on that exact date still gets a right border.
        val previousMonthLastDate = displayedYearMonth.minusMonths(1).atEndOfMonth()

        // The week number of the displayed month's last day, marking the row that closes the
        // month.
        val currentMonthLastDayOfWeekOfMonth = displayedYearMonth.atEndOfMonth().get(weekOfMonthField)

        // The week number of the next month's 1st, compared below with invisible days' weeks.
        val nextMonthFirstDayOfWeekOfMonth = displayedYearMonth.plusMonths(1).atDay(1).get(weekOfMonthField)

        // Visible days always keep a top border; an invisible day loses it only when its week
        // number differs from that of the next month's first day.
        val topBorder = TalroMexTheme.borders.separator.takeUnless { weekOfMonth != nextMonthFirstDayOfWeekOfMonth && style == Day.Style.INVISIBLE }
        // A bottom border is drawn only on days of the displayed month that share the last day's
        // week number. Example: if March 31 falls in week 6 of March, every March date in week 6
        // gets one, and invisible days from other months never do.
        val bottomBorder = TalroMexTheme.borders.separator.takeIf {
            weekOfMonth == currentMonthLastDayOfWeekOfMonth &&
                with(DateAndTimeConversionExtensions) { date.toYearMonth() } == displayedYearMonth
        }
        // Sundays never get a right border; invisible days get one only when they are the previous
        // month's last date.
        val rightBorder = TalroMexTheme.borders.separator.takeIf { selectedDateDayOfWeek != DayOfWeek.SUNDAY && (style != Day.Style.INVISIBLE || date == previousMonthLastDate) }

        // The stripes bitmap is wrapped in a shader that repeats in both directions, and remember,
        // keyed on the bitmap, stops the brush being rebuilt on every recomposition.
        val stripesImage = ImageBitmap.imageResource(id = Assets.Rental.OwnerCalendar.stripes.drawableResId)
        val stripesBrush = remember(stripesImage) {
            ShaderBrush(ImageShader(stripesImage, TileMode.Repeated, TileMode.Repeated))
        }
        val colorBackgroundGray20 = TalroMexTheme.colors.backgroundGray20

        // drawBehind paints under the content: stripes for UNAVAILABLE, flat gray for past
        // occupied or partially occupied days, nothing otherwise. After the borders, padding by
        // each border's width keeps content off the lines, and the fixed 82dp height keeps rows
        // uniform.
        val baseModifier = Modifier
            .drawBehind {
                when (day.style) {
                    Day.Style.UNAVAILABLE -> drawRect(brush = stripesBrush)
                    Day.Style.OCCUPIED_PAST, Day.Style.PARTIALLY_OCCUPIED_PAST -> drawRect(color = colorBackgroundGray20)
                    else -> Unit
                }
            }
            .border(top = topBorder, end = rightBorder, bottom = bottomBorder)
            .padding(top = topBorder?.width ?: 0.dp, bottom = bottomBorder?.width ?: 0.dp)
            .height(82.dp)

        // Every style but INVISIBLE becomes clickable and reports this day's date through
        // this@with, the Day receiver; selected days also get a 1.5dp blue outline with 4dp
        // corners on top of the base modifier.
        val finalModifier = baseModifier.then(
            when (style) {
                Day.Style.INVISIBLE -> Modifier
                Day.Style.UNAVAILABLE,
                Day.Style.FREE,
                Day.Style.FREE_CALENDAR_HORIZON,
                Day.Style.OCCUPIED_FUTURE,
                Day.Style.OCCUPIED_PAST,
                Day.Style.PARTIALLY_OCCUPIED_FUTURE,
                Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON,
                Day.Style.PARTIALLY_OCCUPIED_PAST -> Modifier
                    .clickable { viewModel.onDateClicked(this@with.date) }
                    .then(
                        if (selected) {
                            Modifier.border(
                                width = 1.5.dp,
                                color = TalroMexTheme.colors.foregroundBlue60,
                                shape = TalroMexTheme.shapes.custom(4.dp),
                            )
                        } else {
                            Modifier
                        },
                    )
            },
        )

        // SpaceBetween pins the day number to the top and the date info to the bottom, with the
        // occupancy bars between them.
        Column(
            modifier = finalModifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (style) {
                Day.Style.INVISIBLE -> Unit
                Day.Style.UNAVAILABLE,
                Day.Style.FREE,
                Day.Style.FREE_CALENDAR_HORIZON,
                Day.Style.OCCUPIED_FUTURE,
                Day.Style.OCCUPIED_PAST,
                Day.Style.PARTIALLY_OCCUPIED_FUTURE,
                Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON,
                Day.Style.PARTIALLY_OCCUPIED_PAST -> {
                    // A 24dp circle behind the number, filled blue only on today's date and
                    // transparent on every other day.
                    Row(
                        modifier = Modifier
                            .padding(top = SpacingTokens.spacing2)
                            .clip(TalroMexTheme.shapes.circle)
                            .background(
                                color = if (date == todayDate) TalroMexTheme.colors.backgroundBlue60 else Color.Transparent,
                            )
                            .size(24.dp),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // Today's number is bold and light on the blue circle; other days use
                        // regular weight and the dark foreground.
                        Text(
                            text = date.dayOfMonth.toString(),
                            modifier = Modifier.offset(y = 1.dp),
                            style = TalroMexTheme.typography.bodySStrong.copy(
                                color = with(receiver = TalroMexTheme.colors) {
                                    if (date == todayDate) {
                                        foregroundGray0
                                    } else {
                                        foregroundGray100
                                    }
                                },
                                fontWeight = if (date == todayDate) FontWeight.Bold else FontWeight.Normal,
                            ),
                        )
                    }

                    // Bars are stacked with 2dp between them, above the bottom spacing.
                    Column(
                        modifier = Modifier.padding(bottom = SpacingTokens.spacing2),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // Drawn reversed, so the list's last entry ends up at the top of the
                        // stack. Each entry is a 6dp bar; placeholders are transparent with square
                        // corners and keep their slot. An occupancy that ends in this day gets a
                        // 1dp end inset, leaving a gap before the next cell, while a continuing
                        // one runs flush to the edge.
                        paddedRentalAdCalendarDayOccupancies
                            .reversed()
                            .forEach { occupancy ->
                                Spacer(
                                    modifier = Modifier
                                        .padding(
                                            end = when (occupancy) {
                                                is OccupiedRentalAdCalendarDayOccupancy -> if (!occupancy.rentalAdOccupancy.extendsAfter) 1.dp else 0.dp
                                                is PlaceholderRentalAdCalendarDayOccupancy -> 0.dp
                                            },
                                        )
                                        .clip(
                                            shape = when (occupancy) {
                                                is OccupiedRentalAdCalendarDayOccupancy -> {
                                                    // Occupancies that continue into a neighbouring day get square corners on that side
                                                    val startRadius = if (occupancy.rentalAdOccupancy.extendsBefore) 0.dp else 4.dp
                                                    // An occupancy extending both ways is a plain
                                                    // rectangle; one that neither starts before nor
                                                    // continues after this day gets 4dp on all corners.
                                                    val endRadius = if (occupancy.rentalAdOccupancy.extendsAfter) 0.dp else 4.dp
                                                    TalroMexTheme.shapes.all(startRadius, endRadius, endRadius, startRadius)
                                                }

                                                is PlaceholderRentalAdCalendarDayOccupancy -> TalroMexTheme.shapes.custom(0.dp)
                                            },
                                        )
                                        .fillMaxWidth()
                                        .height(6.dp)
                                        .background(
                                            color = when (occupancy) {
                                                is OccupiedRentalAdCalendarDayOccupancy -> {
                                                    when {
                                                        // Only the period's end is compared with now, so an
                                                        // occupancy still in progress keeps the strong blue
                                                        // even on its past days, and only fully finished
                                                        // ones turn light.
                                                        occupancy.rentalAdOccupancy.rentalAdCalendarPeriod.to < now -> TalroMexTheme.colors.backgroundBlue20
                                                        else -> TalroMexTheme.colors.backgroundBlue60
                                                    }
                                                }

                                                is PlaceholderRentalAdCalendarDayOccupancy -> Color.Transparent
                                            },
                                        ),
                                )
                            }
                    }

                    // Shown only when the day carries info: the amount, a space, then the currency
                    // in 8sp.
                    dateInfo?.let { info ->
                        val dateInfoText = buildAnnotatedString {
                            append(info.amount)
                            append(" ")
                            withStyle(SpanStyle(fontSize = 8.sp)) {
                                append(info.currency)
                            }
                        }
                        // EMPHASIZED gets a 1dp gray outline and NORMAL the theme's empty border;
                        // the when is exhaustive, so a new style must be handled here.
                        val dateInfoBorder = when (info.style) {
                            RentalAdCalendar.DateInfo.Style.EMPHASIZED -> Borders.Border(1.dp, TalroMexTheme.colors.foregroundGray70)
                            RentalAdCalendar.DateInfo.Style.NORMAL -> TalroMexTheme.borders.none
                        }
                        Text(
                            text = dateInfoText,
                            modifier = Modifier
                                .padding(bottom = SpacingTokens.spacing2)
                                .border(dateInfoBorder, TalroMexTheme.shapes.custom(4.dp))
                                .padding(horizontal = SpacingTokens.spacing1),
                            style = TalroMexTheme.typography.bodyXs,
                        )
                    }
                }
            }
        }
    }

    /**
     * A full-width month title row inside the grid: the month name in the given locale, passed
     * through StringUtils.capitalize with that locale, followed by the year. Its padding matches
     * StickyMonthView's title, so the two titles line up.
     */
    @Composable
    fun MonthView(
        yearMonth: YearMonth,
        javaLocale: Locale,
    ) = with(receiver = yearMonth) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing4)
                .padding(top = SpacingTokens.spacing5, bottom = SpacingTokens.spacing3),
            horizontalArrangement = Arrangement.Center,
        ) {
            val capitalizedMonth = with(StringUtils) { month.getDisplayName(TextStyle.FULL_STANDALONE, javaLocale).capitalize(javaLocale) }
            Text(
                text = "$capitalizedMonth $year",
                style = TalroMexTheme.typography.titleS,
            )
        }
    }

    /**
     * A fixed header above the grid: the month of the first visible grid item, then seven weekday
     * labels that start at the locale's first day of the week.
     */
    @Composable
    private fun StickyMonthView(
        lazyGridState: LazyGridState,
        rentalAdCalendarItems: List<RentalAdCalendarItem>,
        dateAndTimeLocale: DateAndTimeLocale,
        javaLocale: Locale,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing4)
                    .padding(top = SpacingTokens.spacing5, bottom = SpacingTokens.spacing3),
                horizontalArrangement = Arrangement.Center,
            ) {
                // derivedStateOf reads firstVisibleItemIndex, so the title recomposes only when
                // the resulting YearMonth changes, not on every scroll step.
                val firstVisibleItemYearMonth by remember {
                    derivedStateOf(RentalAdEditCalendarActivityStickyMonthViewFirstVisibleItemYearMonthClosure1x1x2x1(rentalAdCalendarItems, lazyGridState))
                }

                val capitalizedMonth = with(StringUtils) { firstVisibleItemYearMonth.month.getDisplayName(TextStyle.FULL_STANDALONE, javaLocale).capitalize(javaLocale) }
                Text(
                    text = "$capitalizedMonth ${firstVisibleItemYearMonth.year}",
                    style = TalroMexTheme.typography.titleS,
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SpacingTokens.spacing2),
            ) {
                // DayOfWeek values run from 1 for Monday to 7 for Sunday. With Sunday first (7),
                // index 0 gives (0+7-1)%7+1 = 7 and index 1 gives 1; with Monday first (1), index
                // 0 gives 1 and index 6 gives 7.
                val firstDayOfWeek = WeekFields.of(javaLocale).firstDayOfWeek.value
                // Weekday headers start at the locale's first day of the week
                repeat(times = 7) { index ->
                    val dayOfWeek = DayOfWeek.of((index + firstDayOfWeek - 1) % 7 + 1)
                    // Each label gets weight 1, so the seven labels share the width equally.
                    Text(
                        text = with(DateAndTimeFormattingExtensions) {
                            dayOfWeek.toPresentationString(FormattingSize.SMALL, dateAndTimeLocale)
                        },
                        modifier = Modifier
                            .weight(1f),
                        textAlign = TextAlign.Center,
                        style = TalroMexTheme.typography.bodySStrong,
                    )
                }
            }
        }
    }

    /**
     * Zero or one selected date gives an empty prefix; with several, the date is formatted at
     * MEDIUM size and followed by ", ", so each row says which date it describes.
     */
    internal fun buildDatePrefix(selectedDate: LocalDate, selectedDates: List<LocalDate>, timeZone: ZoneId): String {
        val isSingleSelect = selectedDates.size <= 1
        return if (isSingleSelect) {
            ""
        } else {
            "${
            with(DateAndTimeFormattingExtensions) { selectedDate.toPresentationString(timeZone, FormattingSize.MEDIUM) }
            }, "
        }
    }

    /**
     * Picks one of three presentations for a period, checked in order: a period inside the
     * selected day, a whole-day range, or the full date-time range.
     */
    internal fun buildPeriodString(
        localizedPeriod: LocalizedDateTimeInterval,
        localizedPeriodTimeIntervalOnSelectedDate: BackendTimeInterval,
        selectedDate: LocalDate,
        selectedDates: List<LocalDate>,
        timeZone: ZoneId,
    ): String {
        // The selected date at START_OF_DAY_TIME and the same time one day later together bound
        // the selected day.
        val startOfDay = LocalizedDateTime.of(selectedDate, DateAndTimeConstants.START_OF_DAY_TIME)
        val startOfNextDay = startOfDay.plusDays(1L)

        // Both bounds are inclusive, so a period ending exactly at the next day's start still
        // counts as within the selected day.
        val periodIsWithinSelectedDate = localizedPeriod.fromDateTime >= startOfDay && localizedPeriod.toDateTime <= startOfNextDay
        // Counts as full day only when the clipped interval equals FULL_DAY_TIME_INTERVAL exactly.
        val periodIsFullDayOnSelectedDate = localizedPeriodTimeIntervalOnSelectedDate == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL

        return with(DateAndTimeFormattingExtensions) {
            when {
                // Inside the day: the optional date prefix, then either the all-day label or the
                // clipped time range at SMALL size.
                periodIsWithinSelectedDate ->
                    buildDatePrefix(
                        selectedDate = selectedDate,
                        selectedDates = selectedDates,
                        timeZone = timeZone,
                    ) + when {
                        periodIsFullDayOnSelectedDate -> L10n.RentalAd.OwnerCalendar.Event.allDay
                        else -> localizedPeriodTimeIntervalOnSelectedDate.toPresentationString(FormattingSize.SMALL)
                    }

                // Reached only by periods not inside the selected day. When both ends are at
                // START_OF_DAY_TIME, the range is shown by dates with the end moved back one day,
                // plus the all-day label. Example: 3 May to 6 May, both at START_OF_DAY_TIME,
                // shows as 3 May to 5 May.
                localizedPeriod.fromDateTime.toBackendTime() == DateAndTimeConstants.START_OF_DAY_TIME &&
                    localizedPeriod.toDateTime.toBackendTime() == DateAndTimeConstants.START_OF_DAY_TIME ->
                    BackendDateInterval(
                        localizedPeriod.fromDateTime.toBackendDate(),
                        localizedPeriod.toDateTime.toBackendDate().minusDays(1),
                    ).toPresentationString(timeZone, FormattingSize.MEDIUM) + ", ${L10n.RentalAd.OwnerCalendar.Event.allDay}"

                else -> localizedPeriod.toPresentationString(timeZone, FormattingSize.MEDIUM)
            }
        }
    }

    /**
     * Clips the period to one date: a start on an earlier date becomes START_OF_DAY_TIME and an
     * end on a later date becomes END_OF_DAY_TIME. Example: 2 May 18:00 to 4 May 10:00 gives 18:00
     * to END_OF_DAY_TIME for 2 May, the whole day for 3 May, and START_OF_DAY_TIME to 10:00 for 4
     * May.
     */
    internal fun LocalizedDateTimeInterval.extractTimeIntervalForDate(date: LocalDate): BackendTimeInterval {
        val from = when {
            fromDateTime.toBackendDate().isBefore(date) -> DateAndTimeConstants.START_OF_DAY_TIME
            else -> fromDateTime.toBackendTime()
        }
        val to = when {
            toDateTime.toBackendDate().isAfter(date) -> DateAndTimeConstants.END_OF_DAY_TIME
            else -> toDateTime.toBackendTime()
        }

        return BackendTimeInterval(from, to)
    }

    /**
     * Presents the last minute of the day as 24:00.
     */
    internal fun String.withRoundedEndOfDayTimePresentationString(): String = replace("23:59", "24:00")
}
