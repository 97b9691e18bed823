/*
 * Builds the footer of the sign-up screen for a state that has contents: a divider driven by the
 * scroll state, a spacer, and a full-width primary button inside a regular cell. The top-level
 * factory builds one body object holding the scroll state, coroutine scope, activity and loading
 * flag, and returns a composable lambda that forwards each screen state to it. The loading
 * MutableState is read during composition, so changing it recomposes this footer. While it is
 * true, the button label is blanked and a spinner overlay covers the button.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import kotlinx.coroutines.CoroutineScope

/**
 * Invoked when the sign up screen is in a State that contains contents.
 */
internal class SignUpActivityScreenViewClosure2Body(
    private val scrollState: ScrollState,
    private val actionScope: CoroutineScope,
    private val activity: SignUpActivity,
    private val loading: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        screenStateWithContents: ScreenState.ScreenStateWithContents<SignUpScreenContents>,
    ) {
        // Read here, in composition, because LocalFocusManager.current is only available inside a
        // composable; the value is then handed to the click handler built below.
        val focusManager = LocalFocusManager.current
        // Driven by scrollState, so the divider follows the scroll position of whatever scrollable
        // the same state is attached to.
        DividerOnScrollBottom(scrollableState = scrollState)

        Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
        Cell(
            style = Cell.Style.Regular(),
        ) {
            Box {
                // Whether the button is enabled comes from SignUpScreenLogic's canProceed on the
                // current state. A new click handler is built on each recomposition with the
                // current focus manager and loading flag. The label is empty while loading, so the
                // spinner is not drawn over text.
                PrimaryMediumButton(
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue),
                    enabled = with(SignUpScreenLogic) { screenStateWithContents.canProceed },
                    onClick = SignUpActivityScreenViewClosure2x1x1x1(
                        focusManager,
                        actionScope,
                        activity,
                        loading,
                    ),
                    text = if (loading.value) "" else L10n.Signup.cta,
                )
                // The enclosing Box is sized by the button, so matchParentSize makes the overlay
                // cover exactly the button's area, and the spinner is centred on it.
                if (loading.value) {
                    // Add a clickable modifier to avoid clicks on the actual button when the spinner is
                    // visible
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clickableSingle(
                                interactionSource = null, indication = null,
                                onClick = SignUpActivityScreenViewClosure2x1x1x2,
                            ),
                    ) {
                        Spinner(
                            modifier = Modifier.align(Alignment.Center),
                            color = TalroMexTheme.colors.foregroundGray0,
                        )
                    }
                }
            }
        }

    }
}

/**
 * The body is created once per call of this function, and every invocation of the returned lambda
 * reuses it with a new screen state.
 */
internal fun SignUpActivityScreenViewClosure2(scrollState: ScrollState, actionScope: CoroutineScope, activity: SignUpActivity, loading: MutableState<Boolean>): @Composable (ScreenState.ScreenStateWithContents<SignUpScreenContents>) -> Unit {
    val body = SignUpActivityScreenViewClosure2Body(scrollState, actionScope, activity, loading)
    return { p1 -> body(p1) }
}
