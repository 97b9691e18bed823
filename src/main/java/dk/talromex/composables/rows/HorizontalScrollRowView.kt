/*
 * Renders a HorizontalScroll as a lazily composed, horizontally scrolling row in which each
 * element's content is drawn by CellRowView with the shared values and both callbacks passed
 * through unchanged. Edge padding and gaps between items come from the scroll when set, otherwise
 * from theme spacing tokens.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.HorizontalScroll
import dk.talromex.backend.model.domain.rows.HorizontalScroll.HorizontalScrollElement
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SpacingPresentation.toDp

@Composable
fun HorizontalScrollRowView(
    scroll: HorizontalScroll,
    values: ApiScreenServerKeyValues,
    onAction: suspend (action: Action) -> Unit,
    onUpdate: (id: String, value: ApiScreenServerValue, resolveKey: Boolean) -> Unit,
) {
    // Content padding insets the first and last items while letting items scroll under the edges;
    // the centered spacedBy arrangement only centers items when they do not fill the row width.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = scroll.horizontalPadding?.toDp()
                ?: SpacingTokens.spacing4,
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = scroll.spacing?.toDp()
                ?: SpacingTokens.spacing2,
            alignment = Alignment.CenterHorizontally,
        ),
    ) {
        // Keying by identifier keeps each cell's composed state attached to its element when the
        // list changes; LazyRow rejects duplicate keys, so identifiers must be unique within one
        // scroll.
        items(
            items = scroll.elements,
            key = HorizontalScrollElement::identifier,
        ) {
            // Each cell takes its maximum intrinsic width, raised to minimumItemWidth when given:
            // content needing 80 dp with a minimum of 120 becomes 120 dp wide, while a null
            // minimum gives 0 dp and leaves the intrinsic width.
            CellRowView(
                it.content,
                values,
                onAction,
                onUpdate,
                Modifier
                    .width(IntrinsicSize.Max)
                    .widthIn(
                        min = scroll.minimumItemWidth?.dp ?: 0.dp,
                    ),
                scroll.minimumItemWidth != null,
            )
        }
    }
}
