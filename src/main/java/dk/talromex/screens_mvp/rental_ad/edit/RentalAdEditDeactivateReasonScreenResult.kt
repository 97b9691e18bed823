/*
 * Result handed back by the screen: a reason string and optional comment.
 */
package dk.talromex.screens_mvp.rental_ad.edit

data class RentalAdEditDeactivateReasonScreenResult(
    val reason: String,
    val comment: String?,
)
