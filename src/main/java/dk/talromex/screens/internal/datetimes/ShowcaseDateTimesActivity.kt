/*
 * Shows a showcase screen of sample dates, times, date-times and intervals, all formatted with a
 * formatting size and a locale that the user picks at runtime. The ViewModel holds the screen
 * contents: the current formatting size, the locale and which bottom sheet, if any, is open.
 * Tapping a configuration cell in the header asks the ViewModel to open the matching sheet.
 * Picking an item closes the sheet and sends the new value back, so every section recomposes with
 * the new settings. The sections build their sample values from the system default zone and
 * today's date, and some draw random times during composition.
 */
package dk.talromex.screens.internal.datetimes

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.legacy.utils.StringUtils.capitalize
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlin.random.Random

/**
 * Binds the screen's args, contents and ViewModel types to the shared screen base; Hilt's entry
 * point annotation is what lets the ViewModel below be injected.
 */
@AndroidEntryPoint
class ShowcaseDateTimesActivity :
    Hilt_ShowcaseDateTimesActivity<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents, ShowcaseDateTimesViewModel>() {
    /**
     * Created lazily through the activity's ViewModel store, so the selected size, locale and open
     * sheet survive configuration changes.
     */
    override val viewModel: ShowcaseDateTimesViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // One scroll state is shared by the content column and both dividers. The dividers read
        // the column's scroll position to decide when to show, so they must get this same instance
        // and not a fresh one.
        val contentScrollState = rememberScrollState()

        // The header calls requireContents, which assumes contents are already loaded. Because it
        // holds the configuration cells, those cells stay fixed above the scrolling list.
        ScreenScaffold(
            viewModel = viewModel,
            topBar = { screenState ->
                val contents = screenState.requireContents()
                TopAppBar(
                    title = { Text("Date Times") },
                    actions = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) },
                )
                ConfigurationSection(contents = contents)
                DividerOnScrollTop(scrollableState = contentScrollState)
            },
            bottomBar = {
                DividerOnScrollBottom(scrollableState = contentScrollState)
            },
            content = { innerPadding, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxWidth()
                        .padding(innerPadding)
                        .verticalScroll(contentScrollState)
                        .navigationBarsPadding(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Call order here is the top-to-bottom order of the sections on screen; every
                    // section reads formattingSize and locale from the same contents snapshot.
                    DateTimeIntervalsSection(contents = contents)
                    DateIntervalsSection(contents = contents)
                    TimeIntervalsSection(contents = contents)
                    SingleDateTimeSection(contents = contents)
                    SingleDateSection(contents = contents)
                    SingleTimeSection(contents = contents)

                    // Extra space after the last section so the final cell is not flush with the
                    // bottom edge when scrolled to the end.
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
                }
                BottomSheet(bottomSheetContent = contents.bottomSheetContent)
            }
        )
    }

    /**
     * Shows at most one modal sheet, chosen by the bottomSheetContent variant. The sheet's close
     * callback and each item choice report back to the ViewModel, which then clears or replaces
     * bottomSheetContent.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: ShowcaseDateTimesScreenContents.BottomSheetContent?) {
        // The sheet state is created on every call, even when no sheet is shown, so the remembered
        // state stays in the same place in composition. skipPartiallyExpanded makes the sheet open
        // fully instead of stopping at half height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // A null variant means no sheet is open; each non-null variant maps to one selection list.
        when (bottomSheetContent) {
            is ShowcaseDateTimesScreenContents.BottomSheetContent.FormattingSizeSelection -> {
                // Items are built from FormattingSize.entries in declaration order, so a row's
                // index equals the enum's ordinal. The selected row is found by ordinal: the third
                // entry, ordinal 2, highlights row 2. The callbacks are remembered with the
                // activity as key, so the same lambda instances are reused across recompositions.
                SingleChoiceItemsScreenModalBottomSheet(
                    remember(this) { { viewModel.onBottomSheetClosed() } },
                    sheetState,
                    title = "Formatting size",
                    items = FormattingSize.entries.map { size ->
                        SingleChoiceItem(null, size.presentationString, null, true)
                    },
                    selectedIndex = bottomSheetContent.selectedFormattingSize.ordinal,
                    onItemSelected = remember(this) {
                        { index ->
                            viewModel.onBottomSheetClosed()
                            // Maps the tapped row back to its enum through the same entries order
                            // used to build the list; reordering one without the other would pick
                            // the wrong size. The sheet is closed before the new value is applied.
                            val newFormattingSize = FormattingSize.entries[index]
                            // Changing the size in the ViewModel is what triggers recomposition of
                            // every section with the new size.
                            viewModel.onFormattingSizeChanged(newFormattingSize)
                        }
                    }
                )
            }
            is ShowcaseDateTimesScreenContents.BottomSheetContent.LocaleSelection -> {
                // Each locale row shows the Java locale's display name in the device's default
                // display language, capitalized by the rules of that locale. Row index equals
                // DateAndTimeLocale ordinal, just as in the size list.
                SingleChoiceItemsScreenModalBottomSheet(
                    remember(this) { { viewModel.onBottomSheetClosed() } },
                    sheetState,
                    title = "Locale",
                    items = DateAndTimeLocale.entries.map { dateAndTimeLocale ->
                        SingleChoiceItem(
                            null,
                            dateAndTimeLocale.javaLocale.displayName.capitalize(
                                dateAndTimeLocale.javaLocale
                            ),
                            null,
                            true,
                        )
                    },
                    selectedIndex = bottomSheetContent.selectedLocale.ordinal,
                    onItemSelected = remember(this) {
                        { index ->
                            viewModel.onBottomSheetClosed()
                            // The index-to-entry mapping depends on DateAndTimeLocale.entries
                            // keeping the order used to build the rows.
                            val newLocale = DateAndTimeLocale.entries[index]
                            viewModel.onLocaleChanged(newLocale)
                        }
                    }
                )
            }
            // No sheet is open, so nothing is drawn; the sheet state above is still kept.
            null -> Unit
        }
    }

    /**
     * Two read-only input cells show the current size and locale. A tap does not change a value:
     * it asks the ViewModel to open the matching selection sheet, and the value changes only when
     * an item is picked there.
     */
    @Composable
    private fun ConfigurationSection(contents: ShowcaseDateTimesScreenContents) {
        val formattingSize = contents.formattingSize
        val locale = contents.locale
        InputCell(
            title = "Formatting size",
            content = {
                ReadOnlyTextLine(text = formattingSize.presentationString)
            },
            onClick = { viewModel.onFormattingSizeClicked() },
        )
        // The locale label is built the same way as the sheet rows, so the cell text matches the
        // selected row.
        InputCell(
            title = "Locale",
            content = {
                ReadOnlyTextLine(text = locale.javaLocale.displayName.capitalize(locale.javaLocale))
            },
            onClick = { viewModel.onLocaleClicked() },
        )
    }

    /**
     * Shows five date-time intervals that share one pair of times of day and vary only the dates,
     * so single-day, multi-day, near and far cases can be compared under the same settings.
     */
    @Composable
    private fun DateTimeIntervalsSection(contents: ShowcaseDateTimesScreenContents) {
        SectionTitle("Date+time intervals")

        // The system default zone is passed to each formatter along with the date-time values
        // built from today's date in that same zone.
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        // These random values are not remembered, so each recomposition of this section, for
        // example after a size or locale change, draws new times.
        val defaultStartHour = Random.nextInt(10)
        val defaultStartMinutes = Random.nextInt(60)
        // The start hour is drawn from 0 to 9 and the end hour from 10 to 23, so on the same date
        // the end is always later than the start. For example, start 7:05 and end 15:40.
        val defaultEndHour = Random.nextInt(10, 24)
        val defaultEndMinutes = Random.nextInt(60)
        val startTimeOfToday = LocalTime.of(defaultStartHour, defaultStartMinutes)
        val endTimeOfToday = LocalTime.of(defaultEndHour, defaultEndMinutes)

        Cell(style = Cell.Style.Regular()) {
            Title("Date+time interval today")
            Subtitle(
                LocalizedDateTimeInterval(
                    fromDateTime = LocalizedDateTime.of(
                        date = today,
                        time = startTimeOfToday
                    ),
                    toDateTime = LocalizedDateTime.of(
                        date = today,
                        time = endTimeOfToday
                    ),
                ).toPresentationString(zoneId, contents.formattingSize, contents.locale),
            )
        }

        // Same times as today's interval, moved seven days ahead, so the start and end fall on a
        // single date.
        Cell(style = Cell.Style.Regular()) {
            Title("Date+time interval next week (single day)")
            Subtitle(
                LocalizedDateTimeInterval(
                    fromDateTime = LocalizedDateTime.of(
                        date = today.plusDays(7),
                        time = startTimeOfToday
                    ),
                    toDateTime = LocalizedDateTime.of(
                        date = today.plusDays(7),
                        time = endTimeOfToday
                    ),
                ).toPresentationString(zoneId, contents.formattingSize, contents.locale),
            )
        }

        // The start is seven days ahead and the end ten days ahead, so the interval spans four
        // calendar dates.
        Cell(style = Cell.Style.Regular()) {
            Title("Date+time interval next week (multi-day)")
            Subtitle(
                LocalizedDateTimeInterval(
                    fromDateTime = LocalizedDateTime.of(
                        date = today.plusDays(7),
                        time = startTimeOfToday
                    ),
                    toDateTime = LocalizedDateTime.of(
                        date = today.plusDays(10),
                        time = endTimeOfToday
                    ),
                ).toPresentationString(zoneId, contents.formattingSize, contents.locale),
            )
        }

        // Both ends fall on the same date one year ahead; plusYears moves Feb 29 to Feb 28 when
        // the next year is not a leap year.
        Cell(style = Cell.Style.Regular()) {
            Title("Date+time interval next year (single day)")
            Subtitle(
                LocalizedDateTimeInterval(
                    fromDateTime = LocalizedDateTime.of(
                        date = today.plusYears(1),
                        time = startTimeOfToday
                    ),
                    toDateTime = LocalizedDateTime.of(
                        date = today.plusYears(1),
                        time = endTimeOfToday
                    ),
                ).toPresentationString(zoneId, contents.formattingSize, contents.locale),
            )
        }

        // Runs from one year ahead to four days after that, so the interval covers several dates
        // in the following year.
        Cell(style = Cell.Style.Regular()) {
            Title("Date+time interval next year (multi-day)")
            Subtitle(
                LocalizedDateTimeInterval(
                    fromDateTime = LocalizedDateTime.of(
                        date = today.plusYears(1),
                        time = startTimeOfToday
                    ),
                    toDateTime = LocalizedDateTime.of(
                        date = today.plusYears(1).plusDays(4),
                        time = endTimeOfToday
                    ),
                ).toPresentationString(zoneId, contents.formattingSize, contents.locale),
            )
        }
    }

    /**
     * Shows date-only intervals inside the current month, an interval that reaches today, and the
     * same interval one year later.
     */
    @Composable
    private fun DateIntervalsSection(contents: ShowcaseDateTimesScreenContents) {
        SectionTitle("Date intervals")

        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        // The start day is 10 or 20, and the end is four days later, on day 14 or 24. Every month
        // has at least 28 days, so both ends stay inside the month. For example, on the 18th the
        // interval is 10 to 14; on the 3rd it is 20 to 24.
        val startDateOfThisMonth = if (today.dayOfMonth > 15) {
            LocalDate.of(today.year, today.month, 10)
        } else {
            LocalDate.of(today.year, today.month, 20)
        }
        val endDateOfThisMonth = startDateOfThisMonth.plusDays(4)

        Cell(style = Cell.Style.Regular()) {
            Title("This month this year date interval")
            Subtitle(
                BackendDateInterval(
                    fromDate = startDateOfThisMonth,
                    toDate = endDateOfThisMonth,
                ).toPresentationString(zoneId, contents.formattingSize, contents.locale),
            )
        }

        Cell(style = Cell.Style.Regular()) {
            Title("This month this year (with today) date interval")
            // Puts the earlier date first so start never comes after end. When today's day is 15
            // or less, the start day is 20, so today comes first: on the 3rd the interval is 3 to
            // 20. Otherwise the start day is 10 and today comes second: on the 18th it is 10 to
            // 18.
            val thisMonthWithToday = if (today < startDateOfThisMonth) {
                BackendDateInterval(
                    fromDate = today,
                    toDate = startDateOfThisMonth,
                )
            } else {
                BackendDateInterval(
                    fromDate = startDateOfThisMonth,
                    toDate = today,
                )
            }
            Subtitle(
                thisMonthWithToday.toPresentationString(zoneId, contents.formattingSize, contents.locale),
            )
        }

        // Days 10 and 24 exist in every month, so adding a year never shifts them.
        Cell(style = Cell.Style.Regular()) {
            Title("This month next year date interval")
            Subtitle(
                BackendDateInterval(
                    fromDate = startDateOfThisMonth.plusYears(1),
                    toDate = endDateOfThisMonth.plusYears(1),
                ).toPresentationString(zoneId, contents.formattingSize, contents.locale),
            )
        }
    }

    /**
     * Time-only intervals have no date, so their formatter gets no zone, only size and locale.
     */
    @Composable
    private fun TimeIntervalsSection(contents: ShowcaseDateTimesScreenContents) {
        SectionTitle("Time intervals")

        // Both early times fall before noon, so the early interval stays in the morning.
        val startTimeOfEarly = LocalTime.of(1, 24)
        val endTimeOfEarly = LocalTime.of(10, 45)

        // Both late times fall in the evening; the mixed interval pairs the early start with the
        // late end to span most of the day.
        val startTimeOfLate = LocalTime.of(18, 30)
        val endTimeOfLate = LocalTime.of(23, 57)
        Cell(style = Cell.Style.Regular()) {
            Title("Time interval early")
            Subtitle(
                BackendTimeInterval(
                    fromTime = startTimeOfEarly,
                    toTime = endTimeOfEarly
                ).toPresentationString(contents.formattingSize, contents.locale),
            )
        }

        Cell(style = Cell.Style.Regular()) {
            Title("Time interval mixed")
            Subtitle(
                BackendTimeInterval(
                    fromTime = startTimeOfEarly,
                    toTime = endTimeOfLate
                ).toPresentationString(contents.formattingSize, contents.locale),
            )
        }

        Cell(style = Cell.Style.Regular()) {
            Title("Time interval late")
            Subtitle(
                BackendTimeInterval(
                    fromTime = startTimeOfLate,
                    toTime = endTimeOfLate
                ).toPresentationString(contents.formattingSize, contents.locale),
            )
        }
    }

    /**
     * Two fixed times of day, one just after midnight and one just before, formatted with the
     * current size and locale.
     */
    @Composable
    private fun SingleTimeSection(contents: ShowcaseDateTimesScreenContents) {
        SectionTitle("Single Time")

        Cell(style = Cell.Style.Regular()) {
            Title("Time early")
            Subtitle(
                LocalTime.of(1, 24)
                    .toPresentationString(contents.formattingSize, contents.locale)
            )
        }
        Cell(style = Cell.Style.Regular()) {
            Title("Time late")
            Subtitle(
                LocalTime.of(23, 57)
                    .toPresentationString(contents.formattingSize, contents.locale)
            )
        }
    }

    /**
     * Dates only: today, tomorrow, one week ahead and one year ahead, each formatted against the
     * system default zone.
     */
    @Composable
    private fun SingleDateSection(contents: ShowcaseDateTimesScreenContents) {
        SectionTitle("Single Date")

        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        Cell(style = Cell.Style.Regular()) {
            Title("Date today")
            Subtitle(
                today
                    .toPresentationString(zoneId, contents.formattingSize, contents.locale)
            )
        }
        Cell(style = Cell.Style.Regular()) {
            Title("Date tomorrow")
            Subtitle(
                today
                    .plusDays(1)
                    .toPresentationString(zoneId, contents.formattingSize, contents.locale)
            )
        }
        Cell(style = Cell.Style.Regular()) {
            Title("Date next week")
            Subtitle(
                today
                    .plusDays(7)
                    .toPresentationString(zoneId, contents.formattingSize, contents.locale)
            )
        }
        Cell(style = Cell.Style.Regular()) {
            Title("Date next year")
            Subtitle(
                today
                    .plusYears(1)
                    .toPresentationString(zoneId, contents.formattingSize, contents.locale)
            )
        }
    }

    /**
     * One random time of day, from 0:00 to 23:59, is shared by all four date-times, so only the
     * date differs between the rows. Like the interval section, the time is not remembered and is
     * drawn again on each recomposition.
     */
    @Composable
    private fun SingleDateTimeSection(contents: ShowcaseDateTimesScreenContents) {
        SectionTitle("Single Date+Time")

        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        val defaultHour = Random.nextInt(24)
        val defaultMinutes = Random.nextInt(60)
        val time = LocalTime.of(defaultHour, defaultMinutes)
        Cell(style = Cell.Style.Regular()) {
            Title("Date+time today")
            Subtitle(
                LocalizedDateTime.of(
                    date = today,
                    time = time
                ).toPresentationString(
                    zoneId, contents.formattingSize, contents.locale
                )
            )
        }
        Cell(style = Cell.Style.Regular()) {
            Title("Date+time tomorrow")
            Subtitle(
                LocalizedDateTime.of(
                    date = today.plusDays(1),
                    time = time
                ).toPresentationString(
                    zoneId, contents.formattingSize, contents.locale
                )
            )
        }
        Cell(style = Cell.Style.Regular()) {
            Title("Date+time next week")
            Subtitle(
                LocalizedDateTime.of(
                    date = today.plusDays(7),
                    time = time
                ).toPresentationString(
                    zoneId, contents.formattingSize, contents.locale
                )
            )
        }
        Cell(style = Cell.Style.Regular()) {
            Title("Date+time next year")
            Subtitle(
                LocalizedDateTime.of(
                    date = today.plusYears(1),
                    time = time
                ).toPresentationString(
                    zoneId, contents.formattingSize, contents.locale
                )
            )
        }
    }

    /**
     * The class object of the screen's args type, exposed as the argsClass property for the screen
     * base.
     */
    override val argsClass: Class<ShowcaseDateTimesScreenArgs> = ShowcaseDateTimesScreenArgs::class.java
}
