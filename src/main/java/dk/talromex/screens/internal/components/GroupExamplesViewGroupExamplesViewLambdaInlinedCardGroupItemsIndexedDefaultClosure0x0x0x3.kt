/*
 * Draws one cell of a card group inside a lazy list, choosing its padding and corners from its
 * position in groupItems. The position sets the padding and a clip shape. A Box is then padded,
 * clipped and filled with the group's background colour, and a Cell is drawn inside it in the
 * item's own colour.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip
import unnamed.cornerShape
import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import unnamed.roundedShape

class GroupExamplesViewGroupExamplesViewLambdaInlinedCardGroupItemsIndexedDefaultClosure0x0x0x3(
    private val items: List<Any?>,
    private val groupItems: List<Any?>,
    private val previewCardGroupData: GroupExamplesView.PreviewGroupData,
    private val groupSize: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The item is taken from items, while its position is judged against groupItems.
        val item = items[index]

        val padding: PaddingValues
        val corners: Shape

        // Only the outer corners of the first and last cells are rounded
        with(SpacingTokens) {
            // A group of one cell gets vertical padding and rounding on all sides, since that cell
            // is both first and last.
            if (groupItems.size == 1) {
                padding = PaddingValues(
                    start = spacing4,
                    top = spacing1,
                    end = spacing4,
                    bottom = spacing1
                )
                corners = roundedShape(GroupDefaults.cornerSize)
            } else {
                // For three cells: index 0 gets top padding and top corners, index 1 gets only
                // horizontal padding and square corners, and index 2 gets bottom padding and
                // bottom corners, so the cells join without gaps.
                when (index) {
                    0 -> {
                        padding = PaddingValues(
                            start = spacing4,
                            top = spacing1,
                            end = spacing4
                        )
                        corners = cornerShape(
                            topStart = GroupDefaults.cornerSize,
                            topEnd = GroupDefaults.cornerSize
                        )
                    }

                    groupItems.lastIndex -> {
                        padding = PaddingValues(
                            start = spacing4,
                            end = spacing4,
                            bottom = spacing1
                        )
                        corners = cornerShape(
                            bottomEnd = GroupDefaults.cornerSize,
                            bottomStart = GroupDefaults.cornerSize
                        )
                    }

                    else -> {
                        padding = PaddingValues(
                            start = spacing4,
                            end = spacing4
                        )
                        corners = RectangleShape
                    }
                }
            }
        }

        val backgroundColor = previewCardGroupData.backgroundColor

        // Padding comes before clip and drawBehind, so the background fills only the rounded area
        // inside the padding and leaves the padded margin uncoloured.
        Box(
            modifier = LazyItemScope.itemModifier(scope)
                .padding(padding)
                .clip(corners)
                .drawBehind(
                    remember(backgroundColor) {
                        GroupExamplesViewGroupExamplesViewLambdaInlinedCardGroupItemsIndexedDefaultClosure0x0x0x3x1(backgroundColor)
                    }
                )
        ) {
            // Each item must be a PreviewCellData, or this cast throws a ClassCastException.
            val item = item as GroupExamplesView.PreviewCellData
            Cell(
                style = Cell.Style.Regular(
                    backgroundColor = item.backgroundColor
                ),
                content = GroupExamplesViewGroupExamplesViewClosure1x1x1x3x1(item, groupSize)
            )
        }
    }
}
