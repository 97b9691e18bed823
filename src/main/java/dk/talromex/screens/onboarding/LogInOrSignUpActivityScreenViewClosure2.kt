/*
 * Draws the bottom of the screen: a divider tied to the scroll state, a spacer, and a full-width
 * Continue button inside a cell. A tap clears focus and then launches a coroutine in actionScope.
 * The coroutine raises the shared loading flag, awaits the view model's action handler and lowers
 * the flag again. While the flag is true, a box with a centred spinner is laid over the button.
 * The flag is a MutableState supplied by the caller, so anything else holding it sees the same
 * value.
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
import kotlinx.coroutines.launch

internal class LogInOrSignUpActivityScreenViewClosure2(
    private val scrollState: ScrollState,
    private val actionScope: CoroutineScope,
    private val activity: LogInOrSignUpActivity,
    private val loading: MutableState<Boolean>
) : @Composable (ScreenState.ScreenStateWithContents<LogInOrSignUpScreenContents>) -> Unit {

    @Composable
    override fun invoke(
        screenStateWithContents: ScreenState.ScreenStateWithContents<LogInOrSignUpScreenContents>
    ) {
        val focusManager = LocalFocusManager.current
        DividerOnScrollBottom(scrollState)
        Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Box {
                    // Whether the button is enabled is recomputed from the screen state on each
                    // recomposition through LogInOrSignUpScreenLogic.getCanProceed. The loading
                    // overlay does not change that value; it only covers the button.
                    PrimaryMediumButton(
                        onClick = {
                            focusManager.clearFocus()
                            actionScope.launch {
                                // The flag is set before the suspending call and reset after it,
                                // so the overlay lasts as long as the call. The reset runs only if
                                // onActionButtonClicked returns normally, so an exception leaves
                                // the flag true.
                                loading.value = true
                                activity.viewModel.onActionButtonClicked()
                                loading.value = false
                            }
                        },
                        title = L10n.Shared.`continue`,
                        colors =
                            ButtonDefaults.colors(
                                PrimaryButtonStyle.Blue,
                            ),
                        modifier = Modifier.fillMaxWidth(),
                        isEnabled = LogInOrSignUpScreenLogic.getCanProceed(screenStateWithContents),
                    )
                    // Reading the state here subscribes this composable to it. Each change made by
                    // the coroutine therefore recomposes the box and adds or removes the overlay.
                    if (loading.value) {
                        // Covers the button and swallows its clicks while loading.
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .clickableSingle(
                                    enableImmediately = true,
                                    onClick = {},
                                ),
                        ) {
                            Spinner(
                                modifier = Modifier
                                    .align(Alignment.Center),
                                color = TalroMexTheme.colors.foregroundGray0
                            )
                        }
                    }
                }
            },
        )
    }
}
