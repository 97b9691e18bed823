/*
 * Shows a modal bottom sheet for a support phone blocker whenever the passed blocker is non-null,
 * with its title, one body paragraph and a blue action button. A remembered sheet state is driven
 * by an effect keyed on the blocker, which shows or hides the sheet. Dismissal goes straight to
 * the view model, the button dismisses and then confirms through the model, and tapped links open
 * a web screen through the screen scope.
 */
package dk.talromex.screens.rental_contract.universal.steps

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs
import io.ktor.http.Url

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <
        Args : RentalContractStepScreenArgs,
        Contents : RentalContractStepContents,
        ViewModel : RentalContractStepViewModel<Args, Contents>> SupportPhoneBlockerTextBottomSheet(
    scope: ScreenScope,
    blocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    model: ViewModel
) {
    // Created even when the blocker is null, so the same state persists while the blocker toggles
    // and the effect can still hide it.
    val modalBottomSheetState = rememberModalBottomSheetState()

    // With a null blocker the sheet is not composed at all, yet the effect below still calls hide
    // on the state.
    if (blocker != null) {
        TextParagraphsScreenModalBottomSheet(
            title = blocker.title,
            paragraphs = listOf(Paragraph(content = Paragraph.Content.Body(blocker.body))),
            onDismiss = model::onDismissSupportPhoneBlockerBottomSheet,
            sheetState = modalBottomSheetState,
            onParagraphAction = { linkUrl -> openSupportWebPage(scope, linkUrl) }
        ) {
            SecondaryMediumButton(
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                text = blocker.actionText,
                onClick = { confirmSupportPhoneBlocker(model) },
                modifier = Modifier.padding(
                    horizontal = SpacingTokens.spacing4,
                    vertical = SpacingTokens.spacing2
                ),
                fillMaxWidth = true
            )
        }
    }

    // Keep the sheet's visibility in sync with the presence of a blocker
    LaunchedEffect(blocker) {
        // The effect restarts whenever the blocker value changes, so a new non-null blocker shows
        // the sheet again and null hides it.
        if (blocker != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}

/**
 * Dismisses the sheet through the model before reporting the confirmation, so the button acts as a
 * dismissal followed by the confirm callback.
 */
private fun confirmSupportPhoneBlocker(model: RentalContractStepViewModel<*, *>) {
    model.onDismissSupportPhoneBlockerBottomSheet()
    model.onSupportPhoneBlockerConfirmed()
}

/**
 * Starts a new web screen for the tapped paragraph link, passing the URL unchanged into its screen
 * args.
 */
private fun openSupportWebPage(scope: ScreenScope, linkUrl: Url) {
    scope.navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(linkUrl)))
}
