/*
 * Builds the scrollable body of the log-in-or-sign-up screen: a section title, then the activity's
 * email field and email error views, on the plain background inside the given padding. The body
 * class holds the scroll state and the activity. The top-level function creates one instance and
 * returns a three-argument composable lambda that forwards every call to it.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/** Background, padding, scrolling, and the main elements of the screen. */
internal class LogInOrSignUpActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: LogInOrSignUpActivity
) {

    /**
     * The BoxScope argument is accepted but not used; only the padding and the state's contents
     * shape the layout.
     */
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<LogInOrSignUpScreenContents>
    ) {
        val contents = screenStateWithContents.contents

        // Padding comes before verticalScroll, so the scrolling area sits inside the padding
        // rather than scrolling beneath it.
        Column(
            modifier =
                Modifier.fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(
                        scrollState,
                    ),
        ) {
            SectionTitle(title = L10n.LoginOrSignup.title)
            activity.EmailView(contents = contents)
            activity.EmailErrorView(contents = contents)
        }
    }
}

internal fun LogInOrSignUpActivityScreenViewClosure3(scrollState: ScrollState, activity: LogInOrSignUpActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<LogInOrSignUpScreenContents>,) -> Unit {
    val body = LogInOrSignUpActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
