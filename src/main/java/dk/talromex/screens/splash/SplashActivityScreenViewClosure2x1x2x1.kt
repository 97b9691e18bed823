package dk.talromex.screens.splash

import androidx.compose.runtime.MutableState as l0_2
import androidx.compose.ui.unit.Dp as h_2
import androidx.compose.ui.unit.DpSize as k_2

/**
 * Takes a measured size and passes only its width to setLogoWidth through the given delegate.
 */
class SplashActivityScreenViewClosure2x1x2x1(
    private val logoWidthDelegate: l0_2<h_2>
) : (k_2) -> Unit {
    override fun invoke(size: k_2) {
        // Only the width of the measured size is stored
        setLogoWidth(logoWidthDelegate, size.width)
    }
}
