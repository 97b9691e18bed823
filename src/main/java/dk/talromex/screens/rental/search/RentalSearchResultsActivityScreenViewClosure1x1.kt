/*
 * A DisposableEffect body that makes both system bars transparent, with dark icons only when dark
 * mode is off. Its dispose does nothing, so the bar colors are not restored when the effect
 * leaves.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color

import com.google.accompanist.systemuicontroller.SystemUiController

internal class RentalSearchResultsActivityScreenViewClosure1x1(
    private val systemUiController: SystemUiController,
    private val darkModeEnabled: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = darkModeEnabled.not(),
        )

        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}
