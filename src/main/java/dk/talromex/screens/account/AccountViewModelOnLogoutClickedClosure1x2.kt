/*
 * Fills any slot that takes a suspend Unit-to-Unit function value.
 */
package dk.talromex.screens.account

internal class AccountViewModelOnLogoutClickedClosure1x2 : suspend (Unit) -> Unit {
    // Intentionally does nothing
    override suspend fun invoke(i: Unit) {}
}
