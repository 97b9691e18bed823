/*
 * Screen state: the chosen reason, an optional comment, and a text-editing flag.
 */
package dk.talromex.screens_mvp.rental_ad.edit

data class RentalAdEditDeactivateReasonScreenContents(
    val reason: RentalAdEditDeactivateReasonReasons?,
    val comment: String?,
    val textInputEditionInProgress: Boolean,
)
