/*
 * Renders the list entry at index as a Group in that entry's background colour, then draws a
 * Divider, so every entry, the last included, is followed by one.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.group.Group
import androidx.compose.foundation.lazy.LazyItemScope

class GroupExamplesViewGroupExamplesViewLambdaInlinedItemsDefaultClosure0x0x0x4(
    private val items: List<Any?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The entry must be a PreviewGroupData, or this cast throws a ClassCastException.
        val groupData = items[index] as GroupExamplesView.PreviewGroupData
        Group(
            backgroundColor = groupData.backgroundColor,
            content = GroupExamplesViewGroupExamplesViewClosure1x1x1x4x1(groupData)
        )
        Divider()
    }
}
