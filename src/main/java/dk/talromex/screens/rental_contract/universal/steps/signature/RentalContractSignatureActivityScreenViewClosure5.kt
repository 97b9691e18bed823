/*
 * Draws the body of the rental contract signature step: a vertically scrolling column with the
 * accept-terms text, an optional terms-and-conditions button, and a signature pad box that fills
 * the remaining height. RentalContractSignatureActivityScreenViewClosure5 captures the scroll
 * state and activity once and returns a composable lambda that passes the scaffold scope, padding
 * and screen state to the body class. Inside the pad box, one remembered adapter state holder is
 * shared by the tracker, the launched effect and the clear handlers, so they all see the same
 * adapter. Overlays depend on signatureInProgress and signaturePictureFilePath, and the activity's
 * two bottom sheets are emitted after the column from the same contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import se.warting.signaturepad.SignaturePadAdapter
import se.warting.signaturepad.SignaturePadView

/**
 * Holds the scroll state and activity for the life of the lambda built below; each composition
 * reads screen data only from the contents passed to invoke.
 */
internal class RentalContractSignatureActivityScreenViewClosure5Body(
    private val scrollState: ScrollState,
    private val activity: RentalContractSignatureActivity
) {
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        content: ScreenState.ScreenStateWithContents<RentalContractSignatureScreenContents>,
    ) {
        val contents = content.contents
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .background(TalroMexTheme.colors.backgroundPlain)
                .verticalScroll(scrollState)
        ) {
            TextCell(contents.rentalContractSignature.acceptTermsDescription)
            val termsAndConditionsText: String? =
                contents.rentalContractSignature.termsAndConditionsText
            // The terms button appears only when the text is non-null; an empty string still shows
            // it, and the click handler is given that same string.
            if (termsAndConditionsText != null) {
                val onClickBlock = RentalContractSignatureActivityScreenViewClosure5x1x1(
                    activity,
                    termsAndConditionsText
                )
                val text: String = L10n.Rental.Contract.Steps.Signature.termsAndConditions
                val colors: SecondaryButtonColors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                val spacingTokens: SpacingTokens = SpacingTokens
                SecondaryMediumButton(
                    onClickBlock,
                    text,
                    colors,
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = spacingTokens.spacing4,
                            vertical = spacingTokens.spacing3
                        )
                )
            }
            // weight with fill set to true gives the signature box whatever height the column has
            // left after the text and the optional button.
            val signatureModifier: Modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f, true)
            Box(signatureModifier) {
                val viewModel = activity.viewModel
                // Holds the signature pad adapter once the pad reports that it is ready
                val signatureState = remember(viewModel) {
                    mutableStateOf<SignaturePadAdapter?>(null)
                }
                val coroutineScope = rememberCoroutineScope()
                // rememberCoroutineScope returns the same scope across recompositions, so the
                // tracker is built once per entry into composition and keeps its own state.
                val tracker = remember(coroutineScope) {
                    RentalContractSignatureActivityScreenViewSignatureInputActivityTrackerClosure5x1x2x1x1(
                        coroutineScope,
                        activity,
                        signatureState
                    )
                }
                // The Unit key makes this effect start once when the box enters composition and
                // never restart on recomposition; it is cancelled when the box leaves.
                LaunchedEffect(
                    Unit,
                    RentalContractSignatureActivityScreenViewClosure5x1x2x1(signatureState, activity)
                )
                val signatureColor = TalroMexTheme.colors.foregroundGray100
                // Remembered against the state holder so the pad gets the same callback instance
                // on each recomposition; onStart, onEnd and onError below are rebuilt every time.
                val onClear = remember(signatureState) {
                    RentalContractSignatureActivityScreenViewClosure5x1x2x2x1(signatureState)
                }
                val onStart = RentalContractSignatureActivityScreenViewClosure5x1x2x3(tracker)
                val onEnd = RentalContractSignatureActivityScreenViewClosure5x1x2x4(tracker)
                val onError = RentalContractSignatureActivityScreenViewClosure5x1x2x5(activity)
                // Callbacks are matched by parameter, not by local name: onClear is passed as
                // onReady and onError as onClear.
                SignaturePadView(
                    penColor = signatureColor,
                    onReady = onClear,
                    onStartSigning = onStart,
                    onSigned = onEnd,
                    onClear = onError
                )
                // While a signature is in progress nothing is drawn over the pad; otherwise a
                // stored picture path selects the top-end clear link, and a null path the centred
                // placeholder.
                if (!contents.signatureInProgress) {
                    if (contents.signaturePictureFilePath != null) {
                        val clearText: String = L10n.Rental.Contract.Steps.Signature.clear
                        // Same keying as onClear above, so the link keeps one handler while the
                        // state holder is unchanged.
                        val onClick = remember(signatureState) {
                            RentalContractSignatureActivityScreenViewClosure5x1x2x6x1(signatureState)
                        }
                        Text(
                            clearText,
                            Modifier
                                .align(Alignment.TopEnd)
                                .clickable(onClick = onClick)
                                .padding(SpacingTokens.spacing4),
                            style = TalroMexTheme.typography.bodySStrong.copy(
                                color = TalroMexTheme.colors.foregroundBlue80
                            )
                        )
                    } else {
                        Text(
                            L10n.Rental.Contract.Steps.Signature.placeholder,
                            Modifier
                                .align(Alignment.Center)
                                .padding(SpacingTokens.spacing4),
                            style = TalroMexTheme.typography.titleMBrand.copy(
                                color = TalroMexTheme.colors.foregroundGray40,
                                fontSize = 50.sp
                            )
                        )
                    }
                }
            }
        }
        // Called after the column, so the sheets sit outside the scrolled content and show
        // whatever this contents snapshot holds for them.
        activity.BottomSheet(contents.bottomSheetContent)
        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
}

/**
 * Builds the body once per call and returns a composable lambda that forwards its three arguments
 * to it unchanged.
 */
internal fun RentalContractSignatureActivityScreenViewClosure5(scrollState: ScrollState, activity: RentalContractSignatureActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractSignatureScreenContents>) -> Unit {
    val body = RentalContractSignatureActivityScreenViewClosure5Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
