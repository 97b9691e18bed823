/*
 * Builds the lazy-list item for the highlighted equipment section: a wrapping row of
 * icon-and-title pairs, one per equipment entry, laid out with the theme's spacing tokens. The
 * factory captures the screen contents in a body object, and each composition reads the current
 * list from it.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

internal class RentalAdDetailsActivityHighlightedEquipmentSectionItemsClosureBody(private val contents: RentalAdDetailsScreenContents) {
    /**
     * FlowRow is marked with ExperimentalLayoutApi, so using it here requires this opt-in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val highlightedEquipmentList = contents.rentalAdDetails.highlightedEquipmentList
        // An empty list emits nothing, so no padded empty strip appears.
        if (highlightedEquipmentList.isNotEmpty()) {
            // Entries fill a line in list order and wrap to a new line when the width runs out.
            // Lines stack from the top with no gap between them, while entries within a line are
            // spaced by spacing3.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = SpacingTokens.spacing4,
                        top = SpacingTokens.spacing2,
                        end = SpacingTokens.spacing4,
                        bottom = SpacingTokens.spacing2,
                    ),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
                verticalArrangement = Arrangement.Top,
            ) {
                for (equipment in highlightedEquipmentList) {
                    // Each entry keeps its icon and title together, centered vertically and spaced
                    // by spacing1, so a wrap never splits them.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon is 20 dp, only shrunk to fit, tinted gray and left out of
                        // accessibility, the same as in the feature rows.
                        AsyncImage(
                            model = equipment.icon,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.Inside,
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
                        )
                        Text(
                            text = equipment.title,
                            style = TalroMexTheme.typography.bodyM,
                        )
                    }
                }
            }
        }
    }

}

internal fun RentalAdDetailsActivityHighlightedEquipmentSectionItemsClosure(contents: RentalAdDetailsScreenContents): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityHighlightedEquipmentSectionItemsClosureBody(contents)
    return { p1 -> body(p1) }
}
