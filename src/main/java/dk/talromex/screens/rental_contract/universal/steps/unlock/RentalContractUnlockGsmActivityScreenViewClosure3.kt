/*
 * Builds the scaffold content for the GSM unlock screen. The factory function creates one body
 * object that holds the scroll state and the activity. It returns a composable lambda that passes
 * its three arguments on to the body's invoke. On each call, the body takes the contents from the
 * screen state and gives them both to the view binding's update and to the bottom sheet.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractUnlockGsmInnerContentsBinding
import dk.talromex.screens.ScreenState

/**
 * Scaffold content of the unlock screen: a scrollable column hosting the inner contents
 * binding, followed by the support phone blocker bottom sheet.
 */
internal class RentalContractUnlockGsmActivityScreenViewClosure3Body(
    val scrollState: ScrollState,
    val activity: RentalContractUnlockGsmActivity,
) {
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractUnlockGsmScreenContents>,
    ) {
        val contents = screenStateWithContents.contents

        // The background comes before the padding, so it also fills the inset area. The padding
        // comes before verticalScroll, so the insets stay fixed and only the inner content
        // scrolls.
        Column(
            Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxWidth()
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
        ) {
            // The binding is inflated once. The update object is rebuilt with the current contents
            // on each recomposition, and it carries the new data into the inflated views.
            AndroidViewBinding(
                ActivityRentalContractUnlockGsmInnerContentsBinding::inflate,
                update = RentalContractUnlockGsmActivityScreenViewClosure3x1x2(activity, contents),
            )
        }
        // The activity becomes the receiver, so SupportPhoneBlockerTextBottomSheet is resolved
        // against it. The sheet is emitted after the scrolling column.
        with(activity) {
            SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
        }
    }
}

internal fun RentalContractUnlockGsmActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalContractUnlockGsmActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractUnlockGsmScreenContents>) -> Unit {
    val body = RentalContractUnlockGsmActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
