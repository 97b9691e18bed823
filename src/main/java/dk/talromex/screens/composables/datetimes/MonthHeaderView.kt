/*
 * Shows a title with the month's full name in the given locale, followed by the year, inside
 * themed padding.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun MonthHeaderView(
    locale: Locale,
    month: YearMonth,
) {
    // Uses the standalone form, which is the month name as used on its own. It capitalizes the
    // first letter only when it is lowercase, so Danish "januar" becomes "Januar", followed by a
    // space and the year.
    val title = month.month
        .getDisplayName(TextStyle.FULL_STANDALONE, locale)
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() } + " ${month.year}"

    Text(
        title,
        modifier = Modifier.padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3),
        style = TalroMexTheme.typography.titleS.copy(color = TalroMexTheme.colors.foregroundGray100),
    )
}
