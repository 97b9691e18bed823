/*
 * Builds the top bar for the signature screen as a composable lambda that takes a ColumnScope and
 * the screen state. The factory captures the scroll state, system UI controller and activity in a
 * body object once. Each call of the returned lambda reads the current contents and passes them to
 * the title and actions builders, while the navigation icon is built from the activity alone.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController

internal class RentalContractSignatureActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractSignatureActivity,
) {

    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        screenState: ScreenState<RentalContractSignatureScreenContents>,
    ) {
        // Contents are nullable here, so both the title and actions builders can receive null and
        // must handle it.
        val contents: RentalContractSignatureScreenContents? = screenState.contentsOrNull()
        TopAppBar(
            title = RentalContractSignatureActivityScreenViewClosure3x1(contents),
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationIcon = RentalContractSignatureActivityScreenViewClosure3x2(activity),
            actions = RentalContractSignatureActivityScreenViewClosure3x3(contents, activity),
        )
    }
}

internal fun RentalContractSignatureActivityScreenViewClosure3(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalContractSignatureActivity): @Composable (ColumnScope, ScreenState<RentalContractSignatureScreenContents>) -> Unit {
    val body = RentalContractSignatureActivityScreenViewClosure3Body(scrollState, systemUiController, activity)
    // The lambda only forwards to the body, so the captured dependencies stay fixed from the
    // moment the factory is called.
    return { p1, p2 -> body(p1, p2) }
}
