/*
 * Value handed back when the modal finishes: the message and the optional ride id.
 */
package dk.talromex.screens_mvp.messages

data class PostMessageModalScreenResult(val message: String, val rideId: Long?)
