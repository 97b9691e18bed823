/*
 * Builds a composable content lambda for a BoxScope slot that draws one image from a drawable
 * resource, tinted with the given color.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

internal class RentalContractAutomaticExtraCostsActivityFuelSectionClosureBody(
    private val iconDrawableResId: Int,
    private val iconColor: Color,
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        Image(
            painter = painterResource(id = iconDrawableResId),
            contentDescription = "",
            colorFilter = ColorFilter.tint(iconColor),
        )
    }
}

internal fun RentalContractAutomaticExtraCostsActivityFuelSectionClosure(iconDrawableResId: Int, iconColor: Color): @Composable (BoxScope) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityFuelSectionClosureBody(iconDrawableResId, iconColor)
    // The returned lambda forwards its BoxScope argument to the body object, so the resource id
    // and tint color are fixed when this factory is called.
    return { p1 -> body(p1) }
}
