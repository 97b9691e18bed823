/*
 * Draws the forgotten-password screen body as a vertically scrolling column: a section title, then
 * one cell built only from the screen contents and a second cell given the coroutine scope,
 * activity and loading flag. The class acts as the composable content function for the screen, so
 * its constructor captures the scroll state and action dependencies that each invocation reuses.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import kotlinx.coroutines.CoroutineScope

internal class ForgottenPasswordActivityScreenViewClosure2(
    private val scrollState: ScrollState,
    private val actionScope: CoroutineScope,
    private val activity: ForgottenPasswordActivity,
    private val loading: MutableState<Boolean>
) : @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<ForgottenPasswordScreenContents>) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope, padding: PaddingValues, contents: ScreenState.ScreenStateWithContents<ForgottenPasswordScreenContents>) {
        val screenContents: ForgottenPasswordScreenContents = contents.contents
        // Background comes before padding, so the colour also fills the inset area; scrolling is
        // applied inside the padding, so the insets stay fixed while the content scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(padding)
                .verticalScroll(scrollState),
        ) {
            SectionTitle(L10n.ForgottenPassword.title)
            Cell(Cell.Style.Regular(), showDivider = false, topContent = ForgottenPasswordActivityScreenViewClosure2x1x1(screenContents))
            // Only this cell gets the scope, activity and loading state, so it carries the action.
            Cell(Cell.Style.Regular(), showDivider = false, topContent = ForgottenPasswordActivityScreenViewClosure2x1x2(actionScope, activity, loading))
        }
    }
}
