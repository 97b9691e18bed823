/*
 * Click handler that does nothing, so the loading overlay consumes taps.
 */
package dk.talromex.screens.onboarding

internal object LoginNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
