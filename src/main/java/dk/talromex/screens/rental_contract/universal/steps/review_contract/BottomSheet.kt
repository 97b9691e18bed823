/*
 * Renders the review-contract bottom sheet. When content is a ParagraphItems case, it shows a
 * paragraph sheet whose link actions send the screen scope to a web screen for the tapped URL. One
 * remembered sheet state is shared by the sheet and an effect that shows or hides it each time
 * content changes, and dismissal is reported through onDismiss.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    scope: ScreenScope,
    content: RentalContractReviewContractScreenContents.BottomSheetContent?,
    onDismiss: () -> Unit,
) {
    // With the partially expanded state skipped, show() opens the sheet straight to full height.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (content != null) {
        // Binding content to a new name lets each branch use the smart-cast subtype's fields, such
        // as paragraphs.
        when (val bottomSheetContent = content) {
            is RentalContractReviewContractScreenContents.BottomSheetContent.ParagraphItems -> TextParagraphsScreenModalBottomSheet(
                onDismiss = onDismiss,
                sheetState = state,
                title = null,
                paragraphs = bottomSheetContent.paragraphs,
                onParagraphAction = { url ->
                    scope.navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(url)))
                }
            )
            null -> Unit
        }
    }

    // Shows the sheet while there is content and hides it once the content is cleared
    LaunchedEffect(content) {
        // show and hide are suspending, animated calls, so they run in this coroutine, which
        // restarts on every change of content.
        if (content == null) state.hide() else state.show()
    }
}
