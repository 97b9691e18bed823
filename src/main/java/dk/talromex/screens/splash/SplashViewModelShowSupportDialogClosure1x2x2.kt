/*
 * Returns a copy of the contents whose showSupportDialog holds the Support passed to the
 * constructor, keeping every other field.
 */
package dk.talromex.screens.splash

import dk.talromex.backend.model.domain.Support

internal class SplashViewModelShowSupportDialogClosure1x2x2(
    private val support: Support,
) : suspend (SplashScreenContents) -> SplashScreenContents {
    override suspend fun invoke(contents: SplashScreenContents): SplashScreenContents =
        contents.copy(showSupportDialog = support)
}
