/*
 * Renders one row of seven short weekday labels, ordered from the first day of the week for the
 * given locale. DaysOfWeekView reads that start day from WeekFields and emits one DayOfWeekCell
 * per day. Each cell gets an equal share of the row width and is kept square.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import androidx.compose.foundation.layout.aspectRatio

@Composable
private fun RowScope.DayOfWeekCell(
    dayOfWeek: DayOfWeek,
    locale: DateAndTimeLocale,
) {
    // weight(1f) gives each of the seven cells a seventh of the row width, and aspectRatio(1f)
    // then makes its height equal to that width.
    Box(
        Modifier.weight(1f).aspectRatio(1f),
        contentAlignment = Alignment.Center,
    ) {
        // Limited to one line with an ellipsis, so a long localized abbreviation is cut short
        // instead of wrapping and growing past the square cell.
        Text(
            text = dayOfWeek.toPresentationString(
                formattingSize = FormattingSize.SMALL,
                locale = locale,
            ),
            modifier = Modifier.padding(horizontal = SpacingTokens.spacing1),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SubtitleDefaults.style,
        )
    }
}

@Composable
fun DaysOfWeekView(
    locale: DateAndTimeLocale,
    modifier: Modifier = Modifier,
) {
    // The locale decides the first day, for example Monday for many European locales and Sunday
    // for a US locale.
    val weekFields = WeekFields.of(locale.javaLocale)

    Row(
        modifier = modifier.padding(horizontal = SpacingTokens.spacing4),
    ) {
        // Worked example with a Sunday start (value 7): for it = 0 the result is (7 + 0 - 1) % 7 +
        // 1 = 7, which is SUNDAY. For it = 1 it is 7 % 7 + 1 = 1, which is MONDAY, and so on
        // through SATURDAY. The result always stays within 1 to 7.
        repeat(7) {
            // Start the week at the locale's first day and wrap around after Sunday
            val dayOfWeek = DayOfWeek.of((weekFields.firstDayOfWeek.value + it - 1) % 7 + 1)
            DayOfWeekCell(
                dayOfWeek = dayOfWeek,
                locale = locale,
            )
        }
    }
}
