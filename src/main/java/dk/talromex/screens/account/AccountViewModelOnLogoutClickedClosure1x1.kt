/*
 * Serves as a suspend Unit-to-Unit callback value wherever one is required.
 */
package dk.talromex.screens.account

internal class AccountViewModelOnLogoutClickedClosure1x1 : suspend (Unit) -> Unit {
    // Intentionally does nothing
    override suspend fun invoke(i: Unit) {}
}
