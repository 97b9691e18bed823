/*
 * Draws the key-return step once its screen state holds loaded contents. It shows a full-size lazy
 * column of the step's rows, then the activity's support phone bottom sheet. The caller supplies
 * the scroll state, so it is not lost when this composable recomposes.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalContractKeyReturnScreenContent(
    private val lazyListState: LazyListState,
    private val activity: RentalContractKeyReturnActivity
) {
    @Composable
    operator fun invoke(
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractKeyReturnScreenContents>
    ) {
        val contentsRentalContractKeyReturnContents = screenStateWithContents.contents
        // Background comes before padding, so the plain color also fills the inset area; with 16dp
        // of top inner padding, those 16dp still show the plain background.
        LazyColumn(
            modifier = Modifier
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(paddingValues = innerPaddingModifier),
            state = lazyListState,
            content = RentalContractKeyReturnLazyListContent(contentsRentalContractKeyReturnContents)
        )
        // Emitted after the list in the same composition and fed with the contents' support phone
        // blocker value.
        activity.SupportPhoneBlockerTextBottomSheet(contentsRentalContractKeyReturnContents.supportPhoneBlocker)
    }
}
