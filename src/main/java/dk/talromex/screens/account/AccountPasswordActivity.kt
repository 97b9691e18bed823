/*
 * Builds a password-change screen with a new-password field, a confirmation field and a save
 * button in the bottom bar. ScreenScaffold gives the current screen state with its contents to
 * both the bottom bar and the body. Each keystroke goes to the view model through
 * onPasswordChanged or onPasswordConfirmationChanged. The fields, the red error notices and the
 * button's enabled state are then drawn again from the updated contents.
 */
package dk.talromex.screens.account

import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TextLine
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.components.assets.Assets
import dk.talromex.utils.L10n

/**
 * The generic arguments tie this activity to its argument type, its contents type and its view
 * model type; argsClass below names the same argument type at runtime.
 */
class AccountPasswordActivity : Hilt_AccountPasswordActivity<AccountPasswordScreenArgs, AccountPasswordScreenContents, AccountPasswordViewModel>() {
    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so typed input in
     * the contents is kept across recompositions.
     */
    override val viewModel: AccountPasswordViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // The same scroll state goes to TopAppBar and to the body column's verticalScroll, so both
        // work from one scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        // The save button's enabled state comes from AccountPasswordScreenLogic.canProceed on
        // the current screen state, so it is re-evaluated whenever the contents change.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                TopAppBar(
                    {
                        Text(L10n.AccountSettings.changePasswordTitle)
                    },
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back
                        )
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = AccountPasswordActivityScreenViewClosure2x1(this@AccountPasswordActivity),
                    enabled = with(AccountPasswordScreenLogic) { screenStateWithContents.canProceed }
                )
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            // Only contents is passed on; the body does not read the rest of the screen state.
            AccountPasswordView(contents, innerPaddingModifier, scrollState)
        }
    }

    @Composable
    private fun AccountPasswordView(contents: AccountPasswordScreenContents, innerPaddingModifier: PaddingValues, scrollState: ScrollState) {
        // Background comes before padding, so the plain background also fills the inset area.
        // verticalScroll comes last, so the padded content scrolls as one block.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // New password cell

            dk.talromex.components.composables.InputCell({
                // The field shows contents.password and never keeps its own text, so a typed
                // character appears only after the view model updates the contents.
                TextLine(value = contents.password,
                    onValueChange = viewModel::onPasswordChanged,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Password
                    ),
                    visualTransformation = PasswordVisualTransformation())
            }, title = L10n.Settings.newPasswordTitle)

            // An empty field shows no error. For example, a non-empty value such as "abc" with
            // passwordIsValid false shows the red notice, and clearing the field hides it again.
            if (contents.password.isNotEmpty() && !contents.passwordIsValid) {
                dk.talromex.components.composables.NoticeCell(highlightColor = dk.talromex.components.composables.NoticeCell.HighlightColor.RED,
                    title = L10n.Signup.error,
                    text = L10n.PasswordStatusView.statusShort)
            }

            // Confirm password cell

            dk.talromex.components.composables.InputCell({
                // ImeAction.Go on the last field offers a submit-style key, while the first field
                // uses Next to move focus here.
                TextLine(value = contents.passwordConfirmation,
                    onValueChange = viewModel::onPasswordConfirmationChanged,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Go,
                        keyboardType = KeyboardType.Password
                    ),
                    visualTransformation = PasswordVisualTransformation())
            }, title = L10n.Settings.confirmPasswordTitle)

            // The same empty-field rule applies: no mismatch notice appears until something is
            // typed into the confirmation field.
            if (contents.passwordConfirmation.isNotEmpty() && !contents.passwordMatches) {
                dk.talromex.components.composables.NoticeCell(highlightColor = dk.talromex.components.composables.NoticeCell.HighlightColor.RED,
                    title = L10n.Signup.error,
                    text = L10n.PasswordStatusView.statusNoMatch)
            }
        }
    }

    /**
     * Gives the screen framework the runtime class object for this screen's argument type.
     */
    override val argsClass: Class<AccountPasswordScreenArgs> = AccountPasswordScreenArgs::class.java
}
