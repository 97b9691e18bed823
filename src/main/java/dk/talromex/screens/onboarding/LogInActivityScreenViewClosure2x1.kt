/*
 * Lays out the login button and a loading overlay inside one Box. The shared loading state
 * controls both the button's text and whether a spinner box covers the button. LoginClickAction
 * sets that state through submitLogin, so the overlay stays up for as long as the login call runs.
 * Whether the button is enabled comes from LogInScreenLogic's canProceed for the current screen
 * state.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import kotlinx.coroutines.CoroutineScope

internal class LogInActivityScreenViewClosure2x1(
    private val screenStateWithContents: ScreenState.ScreenStateWithContents<LogInScreenContents>,
    private val focusManager: FocusManager,
    private val actionScope: CoroutineScope,
    private val activity: LogInActivity,
    private val loading: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(position: ColumnScope) =
        Box {
            PrimaryMediumButton(
                text = if (loading.value) "" else L10n.Login.cta,
                enabled = with(LogInScreenLogic) { screenStateWithContents.canProceed },
                onClick =
                    LoginClickAction(
                        focusManager = focusManager,
                        actionScope = actionScope,
                        activity = activity,
                        loading = loading,
                    ),
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )

            if (loading.value) {
                // Covers the button and swallows taps while the login request runs
                Box(
                    modifier =
                        Modifier.matchParentSize().clickableSingle(disableRipple = true, onClick = LoginNoOpAction),
                ) {
                    Spinner(color = TalroMexTheme.colors.foregroundGray0, modifier = Modifier.align(Alignment.Center))
                }
            }
        }
}
