/*
 * Logout contract whose result is a suspending action run within a Raise<Unit> context.
 */
package dk.talromex.backend

import arrow.core.raise.Raise

interface LogoutManager {
    fun logout(): suspend (Raise<Unit>) -> Unit
}
