/*
 * Shows the account screen as a scaffold with a close action in the top bar, the account contents,
 * and a help bottom sheet driven by the view model's contents. Taps on the content and sheet
 * buttons go to AccountViewModel methods, and the view model's state alone decides whether the
 * sheet exists. A LaunchedEffect opens or closes the sheet whenever that state changes. One scroll
 * state is shared by the top bar and the content so the bar can follow scrolling.
 */
package dk.talromex.screens.account

import androidx.compose.ui.Modifier
import androidx.compose.foundation.rememberScrollState
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity<AccountScreenArgs, AccountScreenContents, AccountViewModel>() {
  /**
   * Generic type parameters are erased at runtime, so the concrete args class is supplied here as
   * a class object.
   */
  override val argsClass: Class<AccountScreenArgs> = AccountScreenArgs::class.java

  /**
   * viewModels() creates the view model lazily and scopes it to this activity, so it outlives
   * configuration changes.
   */
  override val viewModel: AccountViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Let the content draw behind system bars (status bar and navigation bar)
    WindowCompat.setDecorFitsSystemWindows(window, false)
  }

  @Composable
  override fun ScreenView() {
    // The top bar and the content both take this one scroll state, and remember keeps the scroll
    // position across recompositions.
    val scrollState = rememberScrollState()
    val systemUiController = rememberSystemUiController()

    ScreenScaffold(
      viewModel = viewModel,
      messageChannel = screenMessagingManager.messageChannel,
      modifier = Modifier.imePadding(),
      topBar = {
        TopAppBar(
          scrollState = scrollState,
          systemUiController = systemUiController,
          navigationActions = {
            ScreenNavigationAction(
              asset = Assets.Navigation.TopBar.close,
              label = L10n.Shared.close
            )
          }
        )
      },
      // The content closure draws the account cells and, inside the content, the bottom sheet, so
      // it recomposes with every new contents value. A null bottomSheetContent means no sheet.
      content = AccountActivityScreenViewClosure2(scrollState, this),
    )
  }

  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  internal fun BottomSheet(bottomSheetContent: AccountScreenContents.BottomSheetContent?) {
    // This state is remembered above the null check, so the same object survives while the content
    // switches between null and a value. skipPartiallyExpanded means show() goes straight to full
    // expansion.
    val modalBottomSheetState =
      rememberModalBottomSheetState(
        skipPartiallyExpanded = true
      )

    if (bottomSheetContent != null) {
      when (bottomSheetContent) {
        is AccountScreenContents.BottomSheetContent.Help -> ScreenModalBottomSheet(
          viewModel::onBottomSheetClosed,
          modalBottomSheetState,
          topBar = {
            ScreenModalBottomSheetTopBar(
              viewModel::onBottomSheetClosed,
              modalBottomSheetState,
              L10n.Account.help,
            )
          },
          content = {
            val environment = bottomSheetContent.environment
            // The chatbot option is only offered when the environment provides a chatbot URL
            if (environment.chatbotUrl != null) {
              HelpBottomSheetButtonCell(L10n.Account.chatbot) {
                viewModel.onHelpActionChatbotClicked()
              }
            }
            HelpBottomSheetButtonCell(L10n.Account.supportReadFaq) {
              viewModel.onHelpActionReadFaqClicked()
            }
            HelpBottomSheetButtonCell(L10n.Account.supportCall) {
              viewModel.onHelpActionCallSupportClicked()
            }
          }
        )
      }
    }

    // The effect is keyed on bottomSheetContent, so a change of value cancels any running show or
    // hide animation and starts the matching one. Going to null moves the remembered state back to
    // hidden, so the next sheet opens from closed.
    LaunchedEffect(bottomSheetContent) {
      if (bottomSheetContent != null) {
        modalBottomSheetState.show()
      } else {
        modalBottomSheetState.hide()
      }
    }
  }

  @Composable
  private fun HelpBottomSheetButtonCell(text: String, onClick: () -> Unit) {
    // Each help option is a regular-style cell holding a blue secondary button with the given
    // label.
    Cell(
      Cell.Style.Regular(),
      content = {
        SecondaryMediumButton(
          {
            // Close the sheet before running the chosen help action
            viewModel.onBottomSheetClosed()
            // The chosen action runs only after the view model has been told the sheet closed.
            onClick()
          },
          text,
          ButtonDefaults.colors(SecondaryButtonStyle.Blue),
          Modifier.fillMaxWidth()
        )
      }
    )
  }
}
