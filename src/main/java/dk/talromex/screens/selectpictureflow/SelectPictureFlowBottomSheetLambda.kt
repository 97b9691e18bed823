/*
 * Builds the body of the action-chooser bottom sheet as a vertically padded lazy list with one
 * standalone cell per action. Each cell gets its own click closure, bound to its action and the
 * activity, and its own content closure.
 */
package dk.talromex.screens.selectpictureflow

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.SpacingTokens

internal class SelectPictureFlowActivityBottomSheetClosure2(
    private val bottomSheetContent: SelectPictureFlowScreenContents.BottomSheetContent,
    private val activity: SelectPictureFlowActivity
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(sheetScope: ColumnScope) {
        LazyColumn(
            contentPadding = PaddingValues(
                vertical = SpacingTokens.spacing4,
            ),
        ) {
            // The cast assumes the sheet content is an ActionChooser, so any other subtype throws
            // a ClassCastException when this list is composed.
            val actions =
                (bottomSheetContent as SelectPictureFlowScreenContents.BottomSheetContent.ActionChooser).actions
            // Key and content type of each row are taken from the action at that index.
            items(
                actions.size,
                SelectPictureFlowActivityBottomSheetInvokeInlinedItemsClosure2x1x1(
                    SelectPictureFlowActivityBottomSheetClosure2x1x1,
                    actions,
                ),
                SelectPictureFlowActivityBottomSheetInvokeInlinedItemsClosure2x1x2(
                    SelectPictureFlowActivityBottomSheetClosure2x1x2,
                    actions,
                ),
            ) { index ->
                val action = actions[index]
                // The click and content closures both capture this row's action, so each cell
                // shows and reacts to only its own action.
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = SelectPictureFlowActivityBottomSheetClosure2x1x3x1(action, activity),
                    content = SelectPictureFlowActivityBottomSheetClosure2x1x3x2(action),
                )
            }
        }
    }
}
