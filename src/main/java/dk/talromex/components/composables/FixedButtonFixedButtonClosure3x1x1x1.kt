/*
 * Constraint block that stretches an element from the parent's start to just before a given
 * button. It keeps spacing3 of margin before the button, centers the element vertically in the
 * parent, and with bias 0 pins it to the start edge.
 */
package dk.talromex.components.composables

import dk.talromex.components.theme.SpacingTokens
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FixedButtonFixedButtonClosure3x1x1x1(
    private val buttonRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            linkTo(
                start = parent.start,
                top = parent.top,
                end = buttonRef.start,
                bottom = parent.bottom,
                endMargin = SpacingTokens.spacing3,
                horizontalBias = 0f
            )
            // fillToConstraints makes the width equal the span between the parent's start and the
            // margin before the button, so the element cannot run under the button.
            width = Dimension.fillToConstraints
        }
    }
}
