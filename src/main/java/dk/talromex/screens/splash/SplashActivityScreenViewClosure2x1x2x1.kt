package dk.talromex.screens.splash

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * Takes a measured size and passes only its width to setLogoWidth through the given delegate.
 */
class SplashActivityScreenViewClosure2x1x2x1(
    private val logoWidthDelegate: MutableState<Dp>
) : (DpSize) -> Unit {
    override fun invoke(size: DpSize) {
        // Only the width of the measured size is stored
        setLogoWidth(logoWidthDelegate, size.width)
    }
}
