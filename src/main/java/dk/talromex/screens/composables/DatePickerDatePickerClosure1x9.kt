package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links an anchor of the constrained element to the matching anchor of its parent.
 */
object DatePickerDatePickerClosure1x9 : (ConstrainScope) -> Unit {

    /**
     * This object holds no state, so the single shared instance can serve every scope it is
     * handed.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            val ownAnchor = i()
            val parentAnchor = k().c()
            ownAnchor.a(parentAnchor)
        }
    }
}
