/*
 * Builds the rental-contract signature step screen on its generic Hilt base, handing
 * ScreenScaffold the view model, the message channel and closure objects for the top bar, body and
 * a fixed bottom "next" button. The button is enabled only when the canProceed rule from
 * RentalContractSignatureScreenLogic holds for the current state. BottomSheet shows a paragraph
 * sheet while its content is non-null and hides it again when the content returns to null.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.imePadding
import androidx.activity.viewModels
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenContents.BottomSheetContent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalContractSignatureActivity :
    Hilt_RentalContractSignatureActivity<RentalContractSignatureScreenArgs, RentalContractSignatureScreenContents, RentalContractSignatureViewModel>() {

    /**
     * Hands the base class the concrete args type as a Class object, which generics alone cannot
     * supply at runtime.
     */
    override val argsClass: Class<RentalContractSignatureScreenArgs> = RentalContractSignatureScreenArgs::class.java

    /**
     * The viewModels delegate creates the view model lazily, scoped to this activity, through Hilt
     * because of AndroidEntryPoint.
     */
    override val viewModel by viewModels<RentalContractSignatureViewModel>()

    @Composable
    override fun ScreenView() {
        // The scroll state and system UI controller are remembered here so that one instance
        // survives recomposition and is shared by the closures below.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        // imePadding lifts the scaffold above the on-screen keyboard, and the two state lambdas
        // decide whether input is enabled and how progress is shown.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            { it.shouldUserInteractionBeEnabled(true) },
            { it.toScreenWorkInProgressIndicationMinimal() },
            RentalContractSignatureActivityScreenViewClosure3(scrollState, systemUiController, this),
            { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                val next = L10n.Shared.next
                // canProceed is an extension in RentalContractSignatureScreenLogic's scope, so
                // with is needed to make it resolvable.
                val canProceed = with(RentalContractSignatureScreenLogic) { screenStateWithContents.canProceed }
                FixedButton(
                    RentalContractSignatureActivityScreenViewClosure4x1(this@RentalContractSignatureActivity),
                    next,
                    topContent = RentalContractSignatureActivityScreenViewClosure4x2(contents),
                    buttonEnabled = canProceed,
                )
            },
            content = RentalContractSignatureActivityScreenViewClosure5(scrollState, this),
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(
        bottomSheetContent: BottomSheetContent?,
    ) {
        // Skipping the partial state means show() opens the sheet fully in one step.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (bottomSheetContent) {
            is BottomSheetContent.ParagraphItems -> {
                // The last callback opens a web view screen with an empty first argument and the
                // value the sheet reports.
                TextParagraphsScreenModalBottomSheet(
                    viewModel::onBottomSheetClosed,
                    modalBottomSheetState,
                    null,
                    bottomSheetContent.paragraphs,
                    { navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", it))) },
                )
            }
            // Null composes no sheet, and the effect below calls hide().
            null -> { }
        }

        // Keying the effect on the content restarts it whenever the content changes. For example,
        // going from paragraphs to null runs hide(), and a new paragraph list runs show() again.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent == null) {
                modalBottomSheetState.hide()
            } else {
                modalBottomSheetState.show()
            }
        }
    }
}
