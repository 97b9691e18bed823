/*
 * Builds the composable action button for a report bottom sheet. The factory captures the sheet
 * content, activity and message state in a body object and returns a lambda composing that body in
 * the sheet's column scope. When invoked, the button closes the sheet and then sends the text held
 * in the message state.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens

internal class StreamActivityBottomSheetClosure6Body(
    private val bottomSheetContent: StreamScreenContents.BottomSheetContent,
    private val streamActivity: StreamActivity,
    private val messageState: MutableState<String>,
) {

    /**
     * The content must be the Report subtype or the cast throws during composition.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) = SecondaryMediumButton(
        {
            // The message is read when the button is invoked rather than when it is composed, so
            // the text current at that moment is sent, after the sheet-closed call.
            streamActivity.viewModel.onBottomSheetClosed()
            streamActivity.viewModel.onSendReport(messageState.value)
        },
        (bottomSheetContent as StreamScreenContents.BottomSheetContent.Report).bottomSheetActionTitle,
        ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
    )
}

internal fun StreamActivityBottomSheetClosure6(bottomSheetContent: StreamScreenContents.BottomSheetContent, streamActivity: StreamActivity, messageState: MutableState<String>): @Composable (ColumnScope) -> Unit {
    val body = StreamActivityBottomSheetClosure6Body(bottomSheetContent, streamActivity, messageState)
    return { p1 -> body(p1) }
}
