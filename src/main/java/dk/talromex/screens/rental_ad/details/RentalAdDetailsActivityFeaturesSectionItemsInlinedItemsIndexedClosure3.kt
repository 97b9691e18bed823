/*
 * Supplies the per-index content for the feature rows of a lazy list. The factory captures the
 * element list in a body object, and each call looks up one element by index and draws it as a
 * regular cell with a tinted icon and its title.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

class RentalAdDetailsActivityFeaturesSectionItemsInlinedItemsIndexedClosure3Body(private val items: List<RentalAdDetails.Features.Element>) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // index must lie within items or this lookup throws, so it has to come from an indexed
        // lazy list built over this same list.
        val element = items[index]
        // The icon is 20 dp, only shrunk to fit, and tinted one gray. It has no content
        // description, so the title text alone carries its meaning.
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = {
                AsyncImage(
                    model = element.icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
                )
            },
            content = {
                Text(
                    text = element.title,
                    style = TalroMexTheme.typography.bodyM,
                )
            },
        )
    }

}

fun RentalAdDetailsActivityFeaturesSectionItemsInlinedItemsIndexedClosure3(items: List<RentalAdDetails.Features.Element>): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdDetailsActivityFeaturesSectionItemsInlinedItemsIndexedClosure3Body(items)
    return { p1, p2 -> body(p1, p2) }
}
