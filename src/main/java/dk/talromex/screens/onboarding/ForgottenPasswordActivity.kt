/*
 * Shows a forgotten-password screen with a title built from the email in the screen contents and
 * one button that asks the view model to act. The activity plugs into its Hilt base class by
 * supplying its argument class and a Hilt-provided view model. ScreenScaffold takes that view
 * model and hands each contents value to the body lambda. While the
 * suspending button action runs, a local loading flag swaps the button label for a spinner and
 * lays a click-absorbing overlay over the button.
 */
package dk.talromex.screens.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgottenPasswordActivity : Hilt_ForgottenPasswordActivity<ForgottenPasswordScreenArgs, ForgottenPasswordScreenContents, ForgottenPasswordViewModel>() {

    /**
     * Class token for the screen's argument type, given to the base class.
     */
    override val argsClass: Class<ForgottenPasswordScreenArgs> = ForgottenPasswordScreenArgs::class.java

    /**
     * The viewModels() delegate creates the view model lazily, scoped to this activity, so it
     * outlives configuration changes; Hilt can supply it because the activity is an entry point.
     */
    override val viewModel: ForgottenPasswordViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Jobs launched here are cancelled when ScreenView leaves the composition.
        val actionScope = rememberCoroutineScope()
        // The flag survives recomposition but not activity recreation, because it uses remember
        // rather than rememberSaveable.
        var loading by remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.imePadding(),
            scrollState = scrollState,
            topBar = {
              TopAppBar(
                  actionsContent = {
                            ScreenNavigationAction(
                          asset = Assets.Navigation.TopBar.close,
                          label = L10n.Shared.close
                      )
                  }
              )
            },
            content = { _, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column {
                    // The body text is formatted with contents.email, so it follows whatever
                    // contents the scaffold currently passes in.
                    Cell(Cell.Style.Regular()) {
                        Title(
                            text = L10n.ForgottenPassword.body(contents.email),
                        )
                    }
                    Cell(Cell.Style.Regular()) {
                        Box {
                            // While loading, the label is the empty string so the spinner is the
                            // only visible content, and the button keeps its full width.
                            PrimaryMediumButton(
                                text = if(loading) "" else L10n.ForgottenPassword.cta,
                                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                onClick = {
                                          actionScope.launch {
                                              loading = true
                                              // loading flips back to false only after this
                                              // suspending call returns, so the spinner lasts
                                              // exactly as long as the request.
                                              try {
                                                  viewModel.onActionButtonClicked()
                                              } finally {
                                                  loading = false
                                              }
                                          }
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                            // The parent Box takes the button's size, so matchParentSize makes the
                            // overlay cover exactly the button, and its empty click handler
                            // absorbs taps during the request.
                            if (loading) {
                                // Overlay that swallows clicks on the button while the request runs
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .clickableSingle(
                                            interactionSource = null, indication = null,
                                            onClick = {

                                            }
                                        )
                                ) {
                                    Spinner(
                                        color = TalroMexTheme.colors.foregroundGray0,
                                        modifier = Modifier.align(Alignment.Center)
                                    )
                                }
                            }
                        }
                    }
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false lets the window draw behind the system bars. The imePadding on the
        // scaffold then keeps content above the keyboard.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
