/*
 * Builds the composable action button for a paragraph-items bottom sheet. The factory captures the
 * sheet content and activity in a body object and returns a lambda that composes that body within
 * the sheet's column scope. The full-width blue secondary button shows the content's action title.
 * When invoked, it tells the view model that the sheet was closed.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens

internal class StreamActivityBottomSheetClosure3Body(
    private val bottomSheetContent: StreamScreenContents.BottomSheetContent,
    private val streamActivity: StreamActivity,
) {

    /**
     * The content must be the ParagraphItems subtype; any other subtype makes the cast throw
     * during composition.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) = SecondaryMediumButton(
        {
            streamActivity.viewModel.onBottomSheetClosed()
        },
        (bottomSheetContent as StreamScreenContents.BottomSheetContent.ParagraphItems).bottomSheetActionTitle,
        ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
    )
}

internal fun StreamActivityBottomSheetClosure3(bottomSheetContent: StreamScreenContents.BottomSheetContent, streamActivity: StreamActivity): @Composable (ColumnScope) -> Unit {
    val body = StreamActivityBottomSheetClosure3Body(bottomSheetContent, streamActivity)
    return { p1 -> body(p1) }
}
