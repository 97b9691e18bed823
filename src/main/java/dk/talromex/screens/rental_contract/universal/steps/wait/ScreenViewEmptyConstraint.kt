/*
 * A constraint block that only centers an element horizontally in its parent. Its vertical place
 * and size are left to the chain and its content.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.constraintlayout.compose.ConstrainScope

internal object ScreenViewEmptyConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerHorizontallyTo(parent)
        }
    }
}
