/*
 * Reports the current network type as a string, through a plain, non-suspending call.
 */
package dk.talromex.backend

interface NetworkTypeProvider {
    fun getCurrent(): String
}
