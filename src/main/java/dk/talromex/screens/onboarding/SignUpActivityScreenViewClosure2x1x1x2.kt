/*
 * Shared no-op callback for slots that need a () -> Unit but should do nothing.
 */
package dk.talromex.screens.onboarding

internal object SignUpActivityScreenViewClosure2x1x1x2 : () -> Unit {
    override fun invoke() = Unit
}
