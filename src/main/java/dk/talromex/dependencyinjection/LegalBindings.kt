/*
 * Registers a binding in the app scope that hands out the UserConsentManagerCMP instance wherever
 * a UserConsentManager is requested.
 */
package dk.talromex.dependencyinjection

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.UserConsentManagerCMP

@ContributesTo(scope = AppScope::class)
object LegalBindings {
    /**
     * SingleIn keeps one shared instance for the whole app scope.
     */
    @Provides
    @SingleIn(scope = AppScope::class)
    fun provideUserConsentManager(userConsentManagerCMP: UserConsentManagerCMP): UserConsentManager = userConsentManagerCMP
}
