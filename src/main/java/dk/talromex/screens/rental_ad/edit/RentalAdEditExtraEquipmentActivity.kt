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
import androidx.compose.ui.Modifier as i_2
import Y.O_2
import Z.A_2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composable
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
import o0.t0_2
import r0.K_2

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
        val listState = A_2.c()
        val systemUiController = g5.c_2.e()
        ScreenScaffold(
            screenBaseViewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                val title = screenContents.formTitle
                val backgroundColor = Color.White
                val elevation = listState.topBarElevation
                val modifier = i_2.a_5.statusBarsPadding()
                TalroMexTopAppBar(
                    {
                        // Titles longer than two lines are cut off, keeping the bar height
                        // bounded.
                        Text(
                            text = title,
                            style = ThemeTokens.typography.displayS.defaultTypography,
                            maxLines = 2,
                            textAlign = TextAlign.Center,
                            modifier = i_2.a_5.wrapContentWidth(),
                        )
                    },
                    modifier,
                    null,
                    {
                        // The top-bar back arrow calls onDismissScreenOrFlow, while the bottom
                        // close button calls onNavigateBack, so the two exits are handled
                        // separately by the view model.
                        SystemIconButton(
                            icon = Icon.ArrowLeftLine,
                            onClick = {
                                viewModel.onDismissScreenOrFlow()
                            },
                            style = SecondaryButtonStyle.Dark,
                            sizeVariant = ButtonDefaults.SizeVariant.Large,
                            modifier = i_2.a_5.padding(SpacingTokens.spacing1),
                            contentDescription = null,
                        )
                    },
                    backgroundColor,
                    elevation,
                )
            },
            modifier = O_2.d(i_2.a_5),
            bottomBar = {
                val screenContents = screenContents
                SecondaryMediumButton(
                    text = screenContents.closeButtonTitle,
                    onClick = {
                        viewModel.onNavigateBack()
                    },
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Dark),
                    modifier = i_2.a_5
                        .fillMaxWidth()
                        .padding(SpacingTokens.spacing4),
                )
            },
        ) {
            // Passing null here is allowed and is what keeps the sheet hidden.
            BottomSheet(screenContents.bottomSheetContent)
        }
    }

    @Composable
    internal fun BottomSheet(content: RentalAdEditExtraEquipmentScreenContents.BottomSheetContent?) {
        // Created once and remembered across recompositions, so the effect below drives the same
        // sheet state each time content changes.
        val state = t0_2.n(true)

        // Only the ParagraphItems variant has a layout here; any other non-null variant composes
        // no sheet body, although the effect below still runs for it.
        if (content is RentalAdEditExtraEquipmentScreenContents.BottomSheetContent.ParagraphItems) {
            TextParagraphsScreenModalBottomSheet(
                viewModel::onBottomSheetClosed,
                state,
                content.bottomSheetTitle,
                null,
                content.paragraphs,
                {
                    // Each link tapped inside a paragraph opens the web view screen with that
                    // link.
                    navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", it)))
                },
            ) {
                // The action button is optional; when present it closes the sheet exactly as
                // dismissing it would, through onBottomSheetClosed.
                if (content.actionText != null) {
                    SecondaryMediumButton(
                        text = content.actionText,
                        onClick = viewModel::onBottomSheetClosed,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        modifier = x_2.j(
                            E_2.h(i_2.a_5),
                            SpacingTokens.spacing4,
                            SpacingTokens.spacing2,
                        ),
                    )
                }
            }
        }

        // Show the sheet while there is content, hide it otherwise
        K_2.f(content) {
            // The effect is keyed on content, so it runs again only when the bottom sheet content
            // changes, not on every recomposition.
            if (content != null) {
                state.s()
            } else {
                state.l()
            }
        }
    }

    @Composable
    internal fun ExtraEquipmentCell(
        category: String,
        extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        AndroidViewBinding(ItemSwitchCellBinding::inflate) {
            titleTextView.text = extraEquipment.title
            // categoryTitleTextView shows extraEquipment.category, while the category parameter is
            // what gets sent on as categoryId.
            categoryTitleTextView.text = extraEquipment.category
            root.setOnClickListener {
                // Request code 1981 must match the check in handleActivityResult, otherwise the
                // edited item would never reach the view model.
                startForResult(
                    startActivityIntent = EditSwitchActivity.edit(
                        id = extraEquipment.id,
                        state = extraEquipment.selected,
                        type = EditSwitchActivity.EXTRA_EQUIPMENT,
                        title = extraEquipment.title,
                        infoTitle = extraEquipment.infoTitle,
                        infoDescription = extraEquipment.infoDescription,
                        categoryId = category,
                    ),
                    requestCode = 1981,
                )
            }
        }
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
