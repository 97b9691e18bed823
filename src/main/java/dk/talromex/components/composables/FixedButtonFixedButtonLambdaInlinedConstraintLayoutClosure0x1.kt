/*
 * Composable lambda object called by the Compose runtime with a composer and a change mask. It
 * captures the constraint-layout scope, a channel and the start and end constraint-set states,
 * along with the button's text, colors, icon, click handler and flags.
 */
package dk.talromex.components.composables

import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ref
import androidx.compose.foundation.layout.RowScope

class FixedButtonFixedButtonLambdaInlinedConstraintLayoutClosure0x1(
    private val contentTracker: MutableState<Unit>,
    compositionSource: Ref<*>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val startContent: (@Composable () -> Unit)?,
    private val onClick: () -> Unit,
    private val text: String,
    private val colors: PrimaryButtonColors,
    private val horizontalSeparation: Dp,
    private val icon: (@Composable RowScope.() -> Unit)?,
    private val enabled: Boolean,
    private val loading: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A low two-bit value of 2 means the inputs are unchanged; together with composer.skipping
        // this is the only case that takes the skip path below.
        if (changed and 3 != 2 || !composer.skipping) {
            // Writing the tracker state notifies whatever reads it, which schedules those readers
            // for recomposition.
            contentTracker.value = Unit
            throw NullPointerException()
        }
        // Skipping to the group end leaves the content composed earlier in place without running
        // the body.
        composer.skipToGroupEnd()
    }
}
