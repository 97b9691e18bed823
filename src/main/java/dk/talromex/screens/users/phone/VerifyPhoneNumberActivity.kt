/*
 * Lets the user enter a phone number and pick a country code. The screen is drawn entirely from
 * the view model's screen state. The country code button, the text field, the bottom button and
 * the sheet selection each forward user actions to the view model, and the screen redraws from the
 * contents it publishes. The country code sheet is shown only while the contents carry a
 * BottomSheetContent. Choosing a code closes the sheet and then reports the choice.
 */
package dk.talromex.screens.users.phone

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.utils.L10n

@AndroidEntryPoint
class VerifyPhoneNumberActivity : Hilt_VerifyPhoneNumberActivity<VerifyPhoneNumberScreenArgs, VerifyPhoneNumberScreenContents, VerifyPhoneNumberViewModel>() {

    /**
     * Hilt supplies the view model, scoped to this activity, and it keeps its state across
     * configuration changes.
     */
    override val viewModel: VerifyPhoneNumberViewModel by viewModels()
    /**
     * Gives the base class the Class object of the args type.
     */
    override val argsClass = VerifyPhoneNumberScreenArgs::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so insets must be handled by the screen
        // itself; the scaffold's modifier does this.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        // Shared by the top bar and the scrolling column, so both see the same scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            // Window insets paddings applied to the whole scaffold
            Modifier.systemBarsPadding().imePadding(),
            topBar = {
                TopAppBar(
                    {},
                    scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    L10n.PhoneNumber.actionTitle,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(VerifyPhoneNumberScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        ) { _, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Read here so the keyboard's Done action can take focus away from the phone field.
            val focusManager = LocalFocusManager.current
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                TextButton(onClick = { viewModel.onCountryCodeClicked() }) {
                    // The sheet does not open directly; it appears only after the view model
                    // publishes contents with a BottomSheetContent.
                    Text(text = contents.userVerifyPhone.mobileCallingCode.orEmpty())
                }
                // The field is controlled: each keystroke goes to the view model and appears only
                // once new contents come back.
                OutlinedTextField(
                    value = contents.userVerifyPhone.mobile.orEmpty(),
                    onValueChange = { viewModel.onPhoneNumberChanged(it) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                )
            }
            // Always composed; a null content adds no sheet UI and makes the effect below hide the
            // sheet.
            BottomSheet(
                bottomSheetContent = contents.bottomSheetContent,
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet(
        bottomSheetContent: VerifyPhoneNumberScreenContents.BottomSheetContent?,
    ) {
        // Skipping the partial state makes show() go straight to full expansion.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (bottomSheetContent) {
            is VerifyPhoneNumberScreenContents.BottomSheetContent.CountryCodeSelection -> {
                // Rebuilt only when the country code list changes, and kept in the same order so a
                // sheet index maps back to countryCodes.
                val content = remember(bottomSheetContent.supportedCallingCodes) {
                    bottomSheetContent.supportedCallingCodes.map { SingleChoiceItem(null, it, null, true) }
                }
                // This is -1 when the selected code is missing from the list, and -1 is passed on
                // unchanged.
                val selectedIndex = bottomSheetContent.supportedCallingCodes.indexOfFirst { it == bottomSheetContent.currentCallingCode }
                // On selection, the sheet is closed first and the index is then mapped back, for
                // example index 2 to countryCodes[2].
                SingleChoiceItemsScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    sheetState = modalBottomSheetState,
                    title = bottomSheetContent.title,
                    items = content,
                    selectedIndex = selectedIndex,
                    onItemSelected = { index ->
                        viewModel.onBottomSheetClosed()
                        val selectedCountryCode = bottomSheetContent.supportedCallingCodes[index]
                        viewModel.onCountryCodeSelected(selectedCountryCode)
                    },
                )
            }
            // A null value draws nothing here; hiding is left to the effect below.
            null -> {}
        }

        // Show the sheet while there is content, hide it otherwise
        LaunchedEffect(bottomSheetContent) {
            // The effect restarts whenever the content changes, cancelling any show or hide
            // animation still running.
            if (bottomSheetContent != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }
}
