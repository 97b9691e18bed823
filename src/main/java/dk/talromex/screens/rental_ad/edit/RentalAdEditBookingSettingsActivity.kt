/*
 * Shows the form for editing a rental ad's booking settings, with the view model owning all state
 * and receiving every user action. The scaffold renders a scrollable form, a save button enabled
 * by the screen logic's canProceed check, and a modal bottom sheet whose content comes from the
 * contents' bottomSheetContent field. Results from the two reason screens arrive in
 * handleActivityResult as JSON, are parsed and handed to the view model. One scroll state is
 * shared by the navigation bar and the form.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.fillMaxSize

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat

import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonScreenResult
import dk.talromex.utils.L10n

import okhttp3.HttpUrl

@AndroidEntryPoint
class RentalAdEditBookingSettingsActivity :
    Hilt_RentalAdEditBookingSettingsActivity<RentalAdEditBookingSettingsScreenArgs, RentalAdEditBookingSettingsScreenContents, RentalAdEditBookingSettingsViewModel>() {

    override val argsClass = RentalAdEditBookingSettingsScreenArgs::class.java
    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    override val viewModel: RentalAdEditBookingSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        // Only these two request codes are acted on; any other code, or any result other than
        // RESULT_OK such as a cancelled screen, leaves the view model untouched.
        when (requestCode) {
            // Deactivate reason screen
            RentalAdEditBookingSettingsScreenConstants.REQUEST_CODE_RENTAL_AD_EDIT_DEACTIVATE_REASON -> if (resultCode == RESULT_OK) {
                // The result travels as a JSON string under EXTRA_RESULT; requireNotNull throws
                // IllegalArgumentException if the intent or the extra is missing, and Jackson
                // throws if the JSON does not fit the result type.
                val result = objectMapper.readValue<RentalAdEditDeactivateReasonScreenResult>(
                    requireNotNull(
                        data?.getStringExtra(
                            "EXTRA_RESULT"
                        )
                    )
                )
                viewModel.onDeactivateReason(result)
            }
            // Delete car reason screen
            RentalAdEditBookingSettingsScreenConstants.REQUEST_CODE_RENTAL_AD_EDIT_DELETE_REASON -> if (resultCode == RESULT_OK) {
                // Parsed into the same result type as the deactivate branch; only the view model
                // callback differs.
                val result = objectMapper.readValue<RentalAdEditDeactivateReasonScreenResult>(
                    requireNotNull(
                        data?.getStringExtra(
                            "EXTRA_RESULT"
                        )
                    )
                )
                viewModel.onDeleteCarReason(result)
            }
        }
    }

    @Composable
    override fun ScreenView() {

        // Created here rather than inside the form so the navigation view and the form receive the
        // same scroll state.
        val scrollState = rememberScrollState()

        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationIcon = TopBarNavigationAction(this@RentalAdEditBookingSettingsActivity),
                )
            },
            bottomBar = { screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditBookingSettingsScreenContents> ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalAdEditBookingSettingsScreenLogic) { screenStateWithContents.canProceed }
                )
            },
            content = { paddingValues, screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditBookingSettingsScreenContents> ->
                // The form and its bottom sheet
                RentalAdEditBookingSettingsActivityScreenViewClosure3(scrollState, this@RentalAdEditBookingSettingsActivity)(this, paddingValues, screenStateWithContents)
            }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(
        bottomSheetContent: RentalAdEditBookingSettingsScreenContents.BottomSheetContent?
    ) {
        // skipPartiallyExpanded makes the sheet open straight to full height. The state is
        // remembered across recompositions, so the effect at the end drives the same sheet.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // With null content no sheet is composed at all, while the effect below still runs and
        // calls hide().
        if (bottomSheetContent != null) {
            when (bottomSheetContent) {
                is RentalAdEditBookingSettingsScreenContents.BottomSheetContent.OptionsListItemSelection -> {
                    val options = bottomSheetContent.control.options

                    // Keyed on options, so the list is rebuilt only when the option list changes;
                    // each item is built from the option text alone.
                    val singleChoiceItems = remember(options) {
                        options.map { option ->
                            SingleChoiceItem(null, option.text, null, true)
                        }
                    }

                    // Matches by key rather than by identity. Example: option keys a, b, c with
                    // selected key b give index 1; a key not in the list gives -1.
                    val selectedIndex = options.indexOfFirst { it.key == bottomSheetContent.selectedOption.key }

                    SingleChoiceItemsScreenModalBottomSheet(
                        viewModel::onBottomSheetClosed,
                        modalBottomSheetState,
                        bottomSheetContent.bottomSheetTitle,
                        singleChoiceItems,
                        selectedIndex,
                        { index: Int ->
                            viewModel.onBottomSheetClosed()
                            // The sheet's items were mapped one-to-one from options, so the tapped
                            // index picks the matching option directly. The sheet is closed before
                            // the choice is forwarded.
                            val option = options[index]
                            viewModel.onOptionsListItemSelected(
                                bottomSheetContent.itemKey,
                                option
                            )
                        }
                    )
                }
                is RentalAdEditBookingSettingsScreenContents.BottomSheetContent.ParagraphItems -> {
                    // Links tapped inside the paragraphs open in the web view screen.
                    TextParagraphsScreenModalBottomSheet(
                        viewModel::onBottomSheetClosed,
                        modalBottomSheetState,
                        bottomSheetContent.bottomSheetTitle,
                        bottomSheetContent.paragraphs,
                        { url: io.ktor.http.Url ->
                            navigate(
                                ScreenNavigation.Start(
                                    SimpleTalroMexWebViewScreenArgs("", url)
                                )
                            )
                        }
                    )
                }
                else -> {}
            }
        }

        // Shows or hides the sheet whenever the content changes
        LaunchedEffect(bottomSheetContent) {
            // show() and hide() are suspending animations; keying the effect on the content
            // cancels a running animation and starts the right one whenever the content changes.
            if (bottomSheetContent != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }
}
