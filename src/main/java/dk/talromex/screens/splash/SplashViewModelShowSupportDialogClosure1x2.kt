/*
 * Acts as a suspend callback taking a Support value, passing it with a new companion object into
 * the splash view model's existing-contents update.
 */
package dk.talromex.screens.splash

import dk.talromex.backend.model.domain.Support

internal class SplashViewModelShowSupportDialogClosure1x2(
    private val model: SplashViewModel
) : suspend (Support) -> Unit {
    override suspend fun invoke(support: Support) {
        model.updateExistingContentsIfNeeded(
            SplashViewModelShowSupportDialogClosure1x2x1(),
            SplashViewModelShowSupportDialogClosure1x2x2(support)
        )
    }
}
