/*
 * Renders one rules element as a row. The icon is loaded asynchronously and sits on the leading
 * side, and the element's title is shown as body text. An instance holds the whole element list
 * and is invoked once per index. That means the caller's index must stay within the list's bounds.
 */
package dk.talromex.screens.rental_ad.details

import coil.compose.AsyncImage
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.Text

internal class RulesSectionItemsContent(
    private val items: List<RentalAdDetails.Rules.Element>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // An index outside 0 until items.size throws IndexOutOfBoundsException instead of
        // rendering nothing.
        val item = items[index]
        // The icon has no content description, so screen readers announce only the title text.
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = {
                // The icon is loaded as an image model and tinted with the theme's foreground colour.
                AsyncImage(
                    model = item.icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
                )
            },
            content = {
                Text(
                    text = item.title,
                    style = TalroMexTheme.typography.bodyM,
                )
            }
        )
    }
}
