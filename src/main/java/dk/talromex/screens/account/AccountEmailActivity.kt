/*
 * Shows a screen for editing and saving an account email address. The state comes from the view
 * model as screen contents. ScreenScaffold passes that state to both the bottom bar and the body.
 * Each edit to the text field goes to viewModel.onEmailChanged. A red notice shows while
 * contents.emailIsValid is false. The save button is enabled only when canProceed holds for the
 * current contents, and a click calls onActionButtonClicked.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.ScrollState
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TextLine
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.account.AccountEmailScreenLogic.canProceed
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@AndroidEntryPoint
class AccountEmailActivity : Hilt_AccountEmailActivity<AccountEmailScreenArgs, AccountEmailScreenContents, AccountEmailViewModel>() {
    /**
     * The base class uses this to know which argument type this screen expects.
     */
    override val argsClass = AccountEmailScreenArgs::class.java
    /**
     * Supplied through Hilt by the viewModels delegate. It is scoped to this activity, so it
     * survives configuration changes.
     */
    override val viewModel: AccountEmailViewModel by viewModels()

    @Composable
    private fun AccountEmailView(
        contents: AccountEmailScreenContents,
        innerPaddingModifier: PaddingValues,
        scrollState: ScrollState,
    ) {
        // Modifier order matters here. The background fills the whole area, including the scaffold
        // insets. The padding sits outside verticalScroll, so the insets stay fixed and do not
        // scroll with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            InputCell(
                {
                    // The field shows contents.email and sends each edit to the view model. It
                    // keeps no local text state, so what it shows is always what the view model
                    // holds.
                    TextLine(
                        value = contents.email,
                        onValueChange = viewModel::onEmailChanged,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    )
                },
                title = L10n.Settings.emailTitle,
            )
            // The notice follows the validity flag, so it appears and disappears as the contents
            // change.
            if (!contents.emailIsValid) {
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.RED,
                    title = L10n.Signup.error,
                    text = L10n.Signup.Errors.invalidEmail,
                )
            }
        }
    }

    @Composable
    override fun ScreenView() {
        // One scroll state is shared by the column and the top app bar. That way the bar reacts to
        // the same position the body scrolls.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // The bottomBar lambda gets the current contents state. This lets the save button's
        // enabled flag recompute on each change without reading the view model directly.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            topBar = {
                TopAppBar(
                    title = { TopAppBarTitle(L10n.Settings.emailTitle) },
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                )
            },
            bottomBar = { contentsScreenState ->
                FixedButton(L10n.Shared.save, onClick = { viewModel.onActionButtonClicked() }, enabled = contentsScreenState.canProceed)
            },
        ) { innerPadding, screenState ->
            AccountEmailView(
                contents = screenState.contents,
                innerPaddingModifier = innerPadding,
                scrollState = scrollState
            )
        }
    }
}
