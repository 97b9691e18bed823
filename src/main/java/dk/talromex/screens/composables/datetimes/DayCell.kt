/*
 * Renders one calendar day as two nested boxes. The outer box fills the cell's width, is kept
 * square by aspectRatio 1 and carries the interval band edge to edge, so neighbouring middle days
 * join into one strip. The inner box is clipped to a circle and carries the fill, the ring, the
 * tap handler, the number and the dot. A tap hands the whole item back through the callback.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import java.time.LocalDate

/**
 * One day of the calendar grid, drawn from its style: a hidden day keeps its place but shows
 * nothing; the days of a selected interval sit on a light band, its ends and a standalone day in a
 * filled circle, and a partial selection in a ring. Only an enabled day can be tapped. Today's
 * number is bold, and a dot marks a day with a dot colour.
 */
@Composable
internal fun DayCell(
    item: CalendarItem.Day,
    today: LocalDate,
    onDayCalendarItemSelected: (CalendarItem.Day) -> Unit,
) {
    val style = item.style
    val selection = style.selection
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .then(
                if (style.visible && selection == CalendarItem.Day.Style.Selection.INTERVAL_MIDDLE) {
                    // The band sits on the outer, unclipped box so it spans the whole cell.
                    // Interval start and end days get no band, and a hidden day gets none even
                    // inside an interval.
                    Modifier.background(TalroMexTheme.colors.backgroundBlue5)
                } else {
                    Modifier
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // A hidden day still takes up its square, so the grid columns stay aligned, but it draws
        // no circle, text or tap target.
        if (style.visible) {
            // A one-day selection and both ends of an interval share the filled circle.
            val filled = selection == CalendarItem.Day.Style.Selection.STANDALONE ||
                selection == CalendarItem.Day.Style.Selection.INTERVAL_START ||
                selection == CalendarItem.Day.Style.Selection.INTERVAL_END
            // clip comes before background and clickable, so both the fill and the tap ripple are
            // confined to the circle.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .then(if (filled) Modifier.background(TalroMexTheme.colors.backgroundBlue60) else Modifier)
                    .then(
                        if (selection == CalendarItem.Day.Style.Selection.PARTIAL) {
                            // The ring is drawn with the same CircleShape as the clip, so it
                            // follows the circle's edge.
                            Modifier.border(2.dp, TalroMexTheme.colors.foregroundBlue60, CircleShape)
                        } else {
                            Modifier
                        },
                    )
                    .then(if (style.enabled) Modifier.clickable { onDayCalendarItemSelected(item) } else Modifier),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = item.date.dayOfMonth.toString(),
                    style = if (item.date == today) TalroMexTheme.typography.bodyMStrong else TalroMexTheme.typography.bodyM,
                    color = when {
                        // The filled case is checked first, so a filled day uses foregroundGray0
                        // whether or not it is enabled.
                        filled -> TalroMexTheme.colors.foregroundGray0
                        style.enabled -> TalroMexTheme.colors.foregroundGray100
                        else -> TalroMexTheme.colors.foregroundGray40
                    },
                )
                // A null dotColor, or any value other than YELLOW, draws no dot.
                if (style.dotColor == CalendarItem.Day.Style.DotColor.YELLOW) {
                    // BottomCenter alignment with 4dp bottom padding puts the 4dp dot just inside
                    // the circle's lower edge, below the centred number.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 4.dp)
                            .size(4.dp)
                            .background(TalroMexTheme.colors.backgroundYellow60, CircleShape),
                    )
                }
            }
        }
    }
}
