package dk.talromex.screens.splash

import r0.l0_2
import t1.h_2
import t1.k_2

/**
 * Takes a measured size and passes only its width to setLogoWidth through the given delegate.
 */
class SplashActivityScreenViewClosure2x1x2x1(
    private val logoWidthDelegate: l0_2<h_2>
) : (k_2) -> Unit {
    override fun invoke(size: k_2) {
        // Only the width of the measured size is stored
        setLogoWidth(logoWidthDelegate, k_2.h(size.k()))
    }
}
