/*
 * Turns nullable screen contents into a composable top-bar-title lambda. The title comes from
 * rentalContractSignature, and nothing is drawn while the contents are null.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class RentalContractSignatureActivityScreenViewClosure3x1Body(
    private val contents: RentalContractSignatureScreenContents?,
) {

    @Composable
    operator fun invoke(topAppBarScope: TopAppBarTitleScope) {
        // Copying the property into a local lets the null check smart-cast it for the call below.
        val contents = contents
        if (contents != null) {
            topAppBarScope.TopAppBarTitle(contents.rentalContractSignature.title)
        }
    }
}

/**
 * The body object captures the contents once, and the returned lambda forwards each scope to it.
 */
internal fun RentalContractSignatureActivityScreenViewClosure3x1(contents: RentalContractSignatureScreenContents?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalContractSignatureActivityScreenViewClosure3x1Body(contents)
    return { p1 -> body(p1) }
}
