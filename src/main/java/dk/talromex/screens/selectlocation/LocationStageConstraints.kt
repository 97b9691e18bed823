/*
 * Constraint block for the stage element: it sits spacing2 below the parent's bottom edge and
 * spacing2 in from its start, with a width that depends on the selection stage.
 */
package dk.talromex.screens.selectlocation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import dk.talromex.components.theme.SpacingTokens

private class LocationStageConstraints(
    private val stage: LocationSelectionStage,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.bottom, margin = SpacingTokens.spacing2)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = SpacingTokens.spacing2)
        // REFINE sizes to its content, while SEARCH stretches to its constraints.
        constrainAs.width = when (stage) {
            LocationSelectionStage.REFINE -> Dimension.wrapContent
            LocationSelectionStage.SEARCH -> Dimension.fillToConstraints
        }
    }
}
