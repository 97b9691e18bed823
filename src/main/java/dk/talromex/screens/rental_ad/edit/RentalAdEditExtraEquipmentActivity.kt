/*
 * Runs the screen for editing a rental ad's extra equipment, drawn in Compose with a top bar, a
 * bottom close button and a modal bottom sheet, all fed from the view model's screen contents.
 * Tapping an equipment cell opens EditSwitchActivity for a result under request code 1981.
 * handleActivityResult decodes that result from JSON and hands the category and item to the view
 * model, so an edit flows back into the screen. The sheet opens and closes as bottomSheetContent
 * changes. Because onCreate turns on edge-to-edge drawing, the top bar pads itself below the
 * status bar.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.WindowCompat
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.databinding.ItemSwitchCellBinding
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenResult
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import okhttp3.HttpUrl.Companion.toHttpUrl

@OptIn(ExperimentalMaterial3Api::class)
class RentalAdEditExtraEquipmentActivity :
    Hilt_RentalAdEditExtraEquipmentActivity<
        RentalAdEditExtraEquipmentScreenArgs,
        RentalAdEditExtraEquipmentScreenContents,
        RentalAdEditExtraEquipmentViewModel,
    >() {
    override val argsClass = RentalAdEditExtraEquipmentScreenArgs::class.java
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and survives
     * configuration changes rather than being rebuilt with each recomposition.
     */
    override val viewModel: RentalAdEditExtraEquipmentViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // One list state is shared by the top bar, the bottom bar and the list.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { RentalAdEditExtraEquipmentActivityScreenViewClosure(lazyListState, systemUiController, this@RentalAdEditExtraEquipmentActivity)(it) },
            bottomBar = { RentalAdEditExtraEquipmentActivityScreenViewClosure2(lazyListState, this@RentalAdEditExtraEquipmentActivity)(it) },
        ) { paddingValues, screenStateWithContents ->
            RentalAdEditExtraEquipmentActivityScreenViewClosure3(lazyListState, this@RentalAdEditExtraEquipmentActivity)(this, paddingValues, screenStateWithContents)
        }
    }

    @Composable
    internal fun BottomSheet(content: RentalAdEditExtraEquipmentScreenContents.BottomSheetContent?) {
        // Created once and remembered across recompositions, so the effect below drives the same
        // sheet state each time content changes.
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Only the ParagraphItems variant has a layout here; any other non-null variant composes
        // no sheet body, although the effect below still runs for it.
        if (content is RentalAdEditExtraEquipmentScreenContents.BottomSheetContent.ParagraphItems) {
            TextParagraphsScreenModalBottomSheet(
                viewModel::onBottomSheetClosed,
                state,
                content.bottomSheetTitle,
                content.paragraphs,
                {
                    // Each link tapped inside a paragraph opens the web view screen with that
                    // link.
                    navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", it.toString().toHttpUrl())))
                },
            ) {
                // The action button is optional; when present it closes the sheet exactly as
                // dismissing it would, through onBottomSheetClosed.
                if (content.actionText != null) {
                    SecondaryMediumButton(
                        text = content.actionText,
                        onClick = viewModel::onBottomSheetClosed,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        modifier = Modifier.fillMaxWidth().padding(
                            SpacingTokens.spacing4,
                            SpacingTokens.spacing2,
                        ),
                    )
                }
            }
        }

        // Show the sheet while there is content, hide it otherwise
        LaunchedEffect(content) {
            // The effect is keyed on content, so it runs again only when the bottom sheet content
            // changes, not on every recomposition.
            if (content != null) {
                state.show()
            } else {
                state.hide()
            }
        }
    }

    @Composable
    internal fun ExtraEquipmentCell(
        category: String,
        extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        AndroidViewBinding(
            ItemSwitchCellBinding::inflate,
            update = RentalAdEditExtraEquipmentActivityExtraEquipmentCellClosure2(extraEquipment, this, category),
        )
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base handler runs first, so any results it deals with are processed before this
        // screen's own request code is checked.
        super.handleActivityResult(requestCode, resultCode, data)

        // Result of editing a single extra equipment item
        if (requestCode == 1981 && resultCode == Activity.RESULT_OK) {
            // A missing intent or a missing EXTRA_RESULT string throws IllegalArgumentException
            // here instead of passing on a null result.
            val resultExtra = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
            // The extra holds JSON that is decoded into the result type; the view model then
            // receives its category and extraEquipment fields.
            val result = objectMapper.readValue<RentalAdEditExtraEquipmentEditEquipmentScreenResult>(resultExtra)
            viewModel.onExtraEquipmentItemChanged(
                result.category,
                result.extraEquipment,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw the content behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
