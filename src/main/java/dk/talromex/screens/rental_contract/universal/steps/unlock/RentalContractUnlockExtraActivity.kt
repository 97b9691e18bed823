/*
 * Shows one step of a rental contract flow as a Compose screen that wraps an XML layout. The
 * screen's view model supplies the screen state, and the top bar, bottom bar and body each read
 * contents from it. The top bar carries the title and step menu actions, the bottom bar carries a
 * call-to-action button above the step label, and the body inflates a view binding that shows the
 * illustration and details text. The one scroll state links the body's scroll position to the top
 * bar.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.compose.foundation.layout.imePadding
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractUnlockExtraInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.ImageHelper
import okhttp3.HttpUrl.Companion.toHttpUrl
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalContractUnlockExtraActivity :
    Hilt_RentalContractUnlockExtraActivity<RentalContractUnlockExtraScreenArgs, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraViewModel>() {

    /**
     * Class object for the screen args type, matching the first generic parameter of the base
     * activity.
     */
    override val argsClass = RentalContractUnlockExtraScreenArgs::class.java
    /**
     * Activity-scoped view model, created lazily on first access; the Hilt entry point annotation
     * lets it be injected.
     */
    override val viewModel: RentalContractUnlockExtraViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Passed to both the top bar and the scrolling body Column, so the bar sees how far the
        // body has scrolled.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                val contents = it.contentsOrNull()
                TopAppBar(
                    title = {
                        if (contents != null) {
                            // The title is left empty until contents exist, because the top bar
                            // reads contents through contentsOrNull.
                            TopAppBarTitle(
                                text = contents.rentalContractUnlockExtra.title,
                            )
                        }
                    },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back,
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            menuActions = contents?.menuActions,
                            viewModel = viewModel,
                        )
                    },
                    systemUiController = systemUiController,
                )
            },
            bottomBar = {
                val contents = it.contents
                FixedButton(
                    onClick = {
                        viewModel.onActionButtonClicked()
                    },
                    buttonText = contents.rentalContractUnlockExtra.cta,
                    topContent = {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Step count goes in a subtitle above the step name, both taken from
                            // the menu actions' step.
                            val step = contents.menuActions.step
                            Subtitle(text = step.count)
                            Text(text = step.name, style = TalroMexTheme.typography.titleS)
                        }
                    },
                )
            },
            content = { _, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    // The layout is inflated once, and the update block runs after inflation and
                    // again on recomposition, so each new contents value is written into the same
                    // views.
                    AndroidViewBinding(ActivityRentalContractUnlockExtraInnerContentsBinding::inflate) {
                        showContents(contents)
                    }
                }
            },
        )
    }

    /**
     * Declared as an extension on the binding so its view fields can be named directly inside the
     * body.
     */
    private fun ActivityRentalContractUnlockExtraInnerContentsBinding.showContents(
        contents: RentalContractUnlockExtraScreenContents,
    ) {
        with(contents.rentalContractUnlockExtra) {
            // toHttpUrl throws IllegalArgumentException when the string is not a well-formed http
            // or https URL, so a bad illustrationUrl fails here before any image is loaded.
            with(ImageHelper) { illustrationImageView.loadImage(illustrationUrl.toString().toHttpUrl()) }
            detailsTitleTextView.text = detailsTitle
            detailsDescriptionTextView.text = detailsDescription
        }
    }
}
