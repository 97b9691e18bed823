/*
 * Supplies sample BarChartRow values: three fixed charts that differ only in text styles and
 * height, plus helpers that build a random chart over a generated time axis.
 * generateOwnerPerformanceBarChartRowTimeAxisValues builds the axis first, as year markers
 * followed by their months. generateOwnerPerformanceBarChartRowRandom then turns each axis entry
 * into a bar, fills month bars with values drawn from fixed pools and derives the y-axis marks
 * from the bar totals. A month's identifier string links each bar's selected state to the value
 * its action writes under one shared key. buildBarsPresentationString renders any row's bars as
 * text.
 */
package dk.talromex.screens.internal.components.rows.bar_chart

import androidx.core.text.isDigitsOnly
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action.UpdateValue
import dk.talromex.backend.model.domain.rows.BarChartRow
import dk.talromex.backend.model.domain.rows.BarChartRow.Bar
import dk.talromex.backend.model.domain.rows.BarChartRow.BarConfiguration
import dk.talromex.backend.model.domain.rows.BarChartRow.Category
import dk.talromex.backend.model.domain.rows.BarChartRow.YAxisMark
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.YearMonth
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.random.Random

/**
 * Holds no mutable state; the time values below are read once, when the object is first
 * initialised, and then stay fixed.
 */
internal object BarChartRowExamples {

    /**
     * Used both as the Selected.Local key and as the UpdateValue server key, so the value a bar's
     * action writes is the one every bar's selection is compared under.
     */
    const val OwnerPerformanceBarChartRowSelectedMonthKey = "selected_month"

    /**
     * Shared by the fixed examples and by every generated chart.
     */
    val OwnerPerformanceBarChartRowBarConfiguration = BarConfiguration(
        spacing = Spacing.P2,
        width = 36
    )

    /**
     * Identifiers here are the keys of each bar's segment map; the random generator also splits
     * these categories by the "upcoming" prefix of the identifier.
     */
    val OwnerPerformanceBarChartRowCategories = listOf(
        Category(
            identifier = "earnings",
            name = "Earnings",
            color = BackgroundColor.BackgroundBlue60
        ),
        Category(
            identifier = "upcoming_earnings",
            name = "Upcoming Earnings",
            color = BackgroundColor.BackgroundBlue10
        ),
        Category(
            identifier = "reimbursements",
            name = "Reimbursements",
            color = BackgroundColor.BackgroundYellow60
        )
    )

    /**
     * Starts with a year bar that has no segments, selection or action, then one bar per month
     * whose Selected value equals the string its action sends. The largest positive total is Aug
     * at 30000 and the lowest negative is Sep at -3000, so the marks run from -7500 to 30000 in
     * steps of 7500.
     */
    val ownerPerformanceBarChartRowSmall = BarChartRow(
        barConfiguration = OwnerPerformanceBarChartRowBarConfiguration,
        categories = OwnerPerformanceBarChartRowCategories,
        height = 180,
        bars = listOf(
            Bar(
                titleStyle = TextStyle.BodySStrong,
                title = "2025",
                identifier = "2025",
                segments = emptyMap(),
                selected = null,
                action = null
            ),
            Bar(
                titleStyle = TextStyle.BodyS,
                title = "Aug",
                identifier = "aug-2025",
                segments = mapOf(
                    "earnings" to 30000
                ),
                selected = Selected.Local(
                    key = OwnerPerformanceBarChartRowSelectedMonthKey,
                    value = ApiScreenServerValue.StringApiScreenServerValue("aug-2025")
                ),
                action = UpdateValue(
                    sendOnChange = true,
                    serverKey = OwnerPerformanceBarChartRowSelectedMonthKey,
                    subaction = UpdateValue.Subaction.ServerValue(
                        value = ApiScreenServerValue.StringApiScreenServerValue("aug-2025")
                    ),
                    null
                )
            ),
            Bar(
                titleStyle = TextStyle.BodyS,
                title = "Sep",
                identifier = "sep-2025",
                segments = mapOf(
                    "earnings" to 17000,
                    "reimbursements" to -3000
                ),
                selected = Selected.Local(
                    key = OwnerPerformanceBarChartRowSelectedMonthKey,
                    value = ApiScreenServerValue.StringApiScreenServerValue("sep-2025")
                ),
                action = UpdateValue(
                    sendOnChange = true,
                    serverKey = OwnerPerformanceBarChartRowSelectedMonthKey,
                    subaction = UpdateValue.Subaction.ServerValue(
                        value = ApiScreenServerValue.StringApiScreenServerValue("sep-2025")
                    ),
                    null
                )
            ),
            Bar(
                titleStyle = TextStyle.BodyS,
                title = "Oct",
                identifier = "oct-2025",
                segments = mapOf(
                    "upcoming_earnings" to 10000
                ),
                selected = Selected.Local(
                    key = OwnerPerformanceBarChartRowSelectedMonthKey,
                    value = ApiScreenServerValue.StringApiScreenServerValue("oct-2025")
                ),
                action = UpdateValue(
                    sendOnChange = true,
                    serverKey = OwnerPerformanceBarChartRowSelectedMonthKey,
                    subaction = UpdateValue.Subaction.ServerValue(
                        value = ApiScreenServerValue.StringApiScreenServerValue("oct-2025")
                    ),
                    null
                )
            )
        ),
        yAxisMarks = listOf(
            YAxisMark(
                label = "-7.5k",
                labelStyle = TextStyle.BodyS,
                value = -7500
            ),
            YAxisMark(
                label = "0",
                labelStyle = TextStyle.BodyS,
                value = 0
            ),
            YAxisMark(
                label = "7.5k",
                labelStyle = TextStyle.BodyS,
                value = 7500
            ),
            YAxisMark(
                label = "15k",
                labelStyle = TextStyle.BodyS,
                value = 15000
            ),
            YAxisMark(
                label = "22.5k",
                labelStyle = TextStyle.BodyS,
                value = 22500
            ),
            YAxisMark(
                label = "30k",
                labelStyle = TextStyle.BodyS,
                value = 30000
            )
        )
    )

    /**
     * Only the bar whose title is all digits, "2025", becomes TitleM; "Aug", "Sep" and "Oct" keep
     * BodyS.
     */
    val ownerPerformanceBarChartRowSmallWithHeterogeneousTextStyles = ownerPerformanceBarChartRowSmall.copy(
        bars = ownerPerformanceBarChartRowSmall.bars.map { bar ->
            bar.copy(
                titleStyle = when {
                    bar.title.isDigitsOnly() -> TextStyle.TitleM
                    else -> bar.titleStyle
                }
            )
        },
        yAxisMarks = ownerPerformanceBarChartRowSmall.yAxisMarks.mapIndexed { index, yAxisMark ->
            yAxisMark.copy(
                labelStyle = when (index) {
                    // Index 2 is the "7.5k" mark and index 4 is the "22.5k" mark.
                    2 -> TextStyle.BodyS
                    4 -> TextStyle.TitleL
                    else -> yAxisMark.labelStyle
                }
            )
        }
    )

    /**
     * Bars and marks are rebuilt from the small chart with the same rules as the previous example,
     * so the result differs from it only in height.
     */
    val ownerPerformanceBarChartRowSmallWithHeterogeneousTextStylesIncreasedHeight =
        ownerPerformanceBarChartRowSmallWithHeterogeneousTextStyles.copy(
            height = 240,
            bars = ownerPerformanceBarChartRowSmall.bars.map { bar ->
                bar.copy(
                    titleStyle = when {
                        bar.title.isDigitsOnly() -> TextStyle.TitleM
                        else -> bar.titleStyle
                    }
                )
            },
            yAxisMarks = ownerPerformanceBarChartRowSmall.yAxisMarks.mapIndexed { index, yAxisMark ->
                yAxisMark.copy(
                    labelStyle = when (index) {
                        2 -> TextStyle.BodyS
                        4 -> TextStyle.TitleL
                        else -> yAxisMark.labelStyle
                    }
                )
            }
        )

    private val ValuePoolBig = listOf(-2500, 0, 1000, 2000, 2500, 4800, 5000, 6000, 6400, 7500, 8000, 10000) // Segment values picked at random by the generation functions
    /**
     * 25 appears twice, so a draw from this pool picks it with probability 2 in 12.
     */
    private val ValuePoolSmall = listOf(-200, 0, 25, 10, 25, 30, 41, 45, 64, 70, 75, 100)
    /**
     * One pool is picked per month bar, so all segments of that bar come from the same scale.
     */
    private val ValuePools = listOf(ValuePoolBig, ValuePoolSmall)

    /**
     * With a count of 15 starting 12 months back, the default axis covers indices 0 to 14, that is
     * from a year ago through two months after the current month.
     */
    private val YearMonthNow = YearMonth.now()
    private val YearMonthStart = YearMonthNow.minusMonths(12)
    private const val YearMonthCount = 15L

    /**
     * Always formats with the English locale, so identifiers do not change with the display
     * locale; the result has the shape of the fixed examples, such as "aug-2025", and a year
     * becomes its digits alone.
     */
    private fun TimeAxisValue.toIdentifier(): String {
        return when (this) {
            is TimeAxisValue.YearMonthTimeAxisValue -> {
                val shortMonthName = with(DateAndTimeFormattingExtensions) {
                    yearMonth.month.toPresentationString(DateAndTimeLocale.ENGLISH)
                }
                    .trim()
                    .lowercase()
                    .take(n = 3)
                "$shortMonthName-${yearMonth.year}"
            }

            is TimeAxisValue.YearTimeAxisValue -> {
                year.toString()
            }
        }
    }

    /**
     * Unlike toIdentifier, uses the caller's locale and keeps the case of the first three
     * characters.
     */
    private fun TimeAxisValue.toPresentationString(dateAndTimeLocale: DateAndTimeLocale): String {
        return when (this) {
            is TimeAxisValue.YearMonthTimeAxisValue -> {
                with(DateAndTimeFormattingExtensions) {
                    yearMonth.month.toPresentationString(dateAndTimeLocale)
                }.trim().take(n = 3)
            }

            is TimeAxisValue.YearTimeAxisValue -> {
                year.toString()
            }
        }
    }

    /**
     * Produces one line per bar, with the title padded to four characters and the segments joined
     * by ", ", for example "Sep : earnings -> 17000, reimbursements -> -3000"; a bar without
     * segments yields only its padded title and a colon.
     */
    fun buildBarsPresentationString(barChartRow: BarChartRow): String {
        fun describeBar(bar: Bar): String {
            return "${bar.title.padEnd(4)}: ${
                bar.segments.map { category ->
                    "${category.key} -> ${category.value}"
                }.joinToString()
            }"
        }

        return barChartRow.bars.joinToString("\n") { bar ->
            describeBar(bar)
        }
    }

    /**
     * timeAxisValues must not be empty, since maxOf and minOf below throw on an empty bar list.
     */
    fun generateOwnerPerformanceBarChartRowRandom(
        categories: List<Category>,
        dateAndTimeLocale: DateAndTimeLocale,
        random: Random = Random,
        timeAxisValues: List<TimeAxisValue>
    ): BarChartRow {
        // Read on every call, so which months count as past follows the real clock, not the
        // object's initialisation time.
        val currentYearMonth = YearMonth.now()
        val bars = timeAxisValues.map { timeAxisValue ->
            val action = when (timeAxisValue) {
                is TimeAxisValue.YearMonthTimeAxisValue -> {
                    // Unlike the fixed examples, sendOnChange is false here.
                    UpdateValue(
                        sendOnChange = false,
                        serverKey = OwnerPerformanceBarChartRowSelectedMonthKey,
                        subaction = UpdateValue.Subaction.ServerValue(timeAxisValue.toIdentifier().let(ApiScreenServerValue::StringApiScreenServerValue)),
                        null
                    )
                }

                is TimeAxisValue.YearTimeAxisValue -> {
                    null
                }
            }

            when (timeAxisValue) {
                is TimeAxisValue.YearMonthTimeAxisValue -> {
                    // Past months keep only categories without the "upcoming" prefix; the current
                    // month and later months keep only those with it, and each kept category gets
                    // one draw from the chosen pool, which may be zero or negative.
                    val valuePool = ValuePools.random(random = random)
                    // Past months only get realised categories, current and future months only upcoming ones
                    val category = if (timeAxisValue.yearMonth < currentYearMonth) {
                        categories.filterNot { category ->
                            category.identifier.startsWith("upcoming")
                        }
                    } else {
                        categories.filter { category ->
                            category.identifier.startsWith("upcoming")
                        }
                    }
                    val segments = category.associate { category ->
                        category.identifier to valuePool.random(random = random)
                    }

                    BarChartRow.Bar(
                        titleStyle = TextStyle.BodyS,
                        title = timeAxisValue.toPresentationString(dateAndTimeLocale),
                        identifier = timeAxisValue.toIdentifier(),
                        segments = segments,
                        selected = Selected.Local(
                            key = OwnerPerformanceBarChartRowSelectedMonthKey,
                            value = timeAxisValue.toIdentifier().let(ApiScreenServerValue::StringApiScreenServerValue)
                        ),
                        action = action
                    )
                }

                is TimeAxisValue.YearTimeAxisValue -> {
                    // Year bars act as axis separators: no segments, so they add zero to both
                    // totals below.
                    BarChartRow.Bar(
                        titleStyle = TextStyle.BodyS,
                        title = timeAxisValue.year.toString(),
                        identifier = timeAxisValue.toIdentifier(),
                        segments = emptyMap(),
                        selected = null,
                        action = null
                    )
                }
            }
        }

        // The y-axis spans the largest positive and negative totals, rounded to whole thousands, in four steps
        val max = bars.maxOf { bar -> bar.segments.values.filter { it > 0 }.sum() }
        // Each bar's positive-only sum is at least 0 and its negative-only sum at most 0, so max
        // is never below 0 and min never above 0.
        val min = bars.minOf { bar -> bar.segments.values.filter { it < 0 }.sum() }
        // Rounds up to whole thousands, for example 12800 becomes 13000.
        val maxCeil = ceil(max / 1000.0).toInt() * 1000
        // Rounds down, for example -2700 becomes -3000, so the span is a multiple of 1000.
        val minCeil = floor(min / 1000.0).toInt() * 1000
        // A span that is a multiple of 1000 divides into quarters without remainder, so the last
        // mark lands exactly on maxCeil; with 13000 and -3000 the step is 4000.
        val step = (maxCeil - minCeil) / 4
        // Gives -3000, 1000, 5000, 9000 and 13000 for the example above; if every total is zero
        // the step is 0 and step throws, and labels are raw numbers rather than "7.5k" style.
        val yAxisMarks = (minCeil..maxCeil step step).map { yAxisMarkValue ->
            BarChartRow.YAxisMark(
                label = yAxisMarkValue.toString(),
                labelStyle = TextStyle.BodyS,
                value = yAxisMarkValue
            )
        }
        return BarChartRow(
            barConfiguration = OwnerPerformanceBarChartRowBarConfiguration,
            bars = bars,
            categories = categories,
            height = 180,
            yAxisMarks = yAxisMarks
        )
    }

    fun generateOwnerPerformanceBarChartRowTimeAxisValues(
        yearMonthCount: Long = YearMonthCount,
        yearMonthStart: YearMonth = YearMonthStart
    ): List<TimeAxisValue> {
        // Consecutive months from yearMonthStart, for example Nov 2024 with a count of 4 giving
        // Nov, Dec, Jan and Feb.
        val yearMonths = (0L until yearMonthCount)
            .map { i -> yearMonthStart.plusMonths(i) }
        // A year entry precedes the first month and every month that starts a new year
        return yearMonths.foldIndexed(emptyList<TimeAxisValue>()) { i, acc, yearMonth ->
            val previousYearMonth = yearMonths.getOrNull(index = i - 1)
            // For the example above the result is 2024, Nov, Dec, 2025, Jan, Feb.
            val timeAxisValue = TimeAxisValue.YearMonthTimeAxisValue(
                yearMonth = yearMonth
            )
            // Index 0 has no previous month, so the first month is always preceded by its year.
            if (previousYearMonth != null && yearMonth.year == previousYearMonth.year) {
                acc.plus(element = timeAxisValue)
            } else {
                // A new year marker is added before the month so the axis groups months under
                // their year.
                acc.plus(
                    elements = listOf(
                        TimeAxisValue.YearTimeAxisValue(
                            year = yearMonth.year
                        ),
                        timeAxisValue
                    )
                )
            }
        }
    }
}
