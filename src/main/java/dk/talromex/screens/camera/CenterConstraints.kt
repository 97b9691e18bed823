package dk.talromex.screens.camera

import androidx.constraintlayout.compose.ConstrainScope as f_2

internal object CenterConstraints : (f_2) -> Unit {
    override fun invoke(constrain: f_2) {
        // Centers the shutter button in the parent.
        constrain.centerHorizontallyTo(constrain.parent)
    }
}
