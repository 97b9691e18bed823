/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package dk.talromex.screens.main

internal object MainActivityUserTabBottomNavigationItemRentalsPreviewClosure1x1x1 : () -> Unit {
    override fun invoke() {
        // ignore
    }
}
