package dk.talromex.components.composables

import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import unnamed.Channel
import unnamed.Composable
import unnamed.Composer
import unnamed.ConstraintLayoutScope
import unnamed.ConstraintSet
import unnamed.Dp
import unnamed.MutableState
import unnamed.Ref
import unnamed.RowScope

/**
 * Content lambda for the constraint layout; it holds the button's inputs.
 */
class FixedButtonFixedButtonZadm560LambdaInlinedConstraintLayoutClosure0x1(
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
        // Skipping happens only when the changed flags say nothing changed (low two bits equal 2)
        // and the composer allows it.
        if (changed and 3 != 2 || !composer.skipping) {
            // Writing the tracker marks content as read so recomposition is tracked.
            contentTracker.value = Unit
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
