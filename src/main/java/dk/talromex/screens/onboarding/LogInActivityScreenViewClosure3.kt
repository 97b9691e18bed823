/*
 * Builds the scrollable body of the login screen. LogInActivityScreenViewClosure3 wraps a body
 * object, which holds the scroll state and the activity, in a three-argument composable lambda.
 * Each call reads the screen contents and stacks these in one column: a title, an email cell, then
 * the activity's password, forgotten-password and password-error views.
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
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class  LogInActivityScreenViewClosure3Body(private val scrollState: ScrollState,private val activity : LogInActivity) {

    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<LogInScreenContents>,
    ) {
        val content = screenStateWithContents.contents
        // Order matters here. Background comes before padding, so it fills the padded area too.
        // Padding comes before verticalScroll, so the scaffold insets stay fixed while only the
        // inner content scrolls.
        val modifier =  Modifier
            .fillMaxWidth()
            .background(color = TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .verticalScroll(state = scrollState)

        Column(modifier = modifier) {
            SectionTitle(L10n.Login.title)
            TextCell(L10n.Login.email(content.email))
            activity.PasswordView(content)
            activity.ForgottenPasswordView()
            activity.PasswordErrorView(content)
        }
    }

}

internal fun LogInActivityScreenViewClosure3(scrollState: ScrollState, activity : LogInActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<LogInScreenContents>) -> Unit {
    val body = LogInActivityScreenViewClosure3Body(scrollState, activity)
    // The body is created once per factory call, and every invocation of the returned lambda
    // reuses it along with its scroll state.
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
