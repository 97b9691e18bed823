/*
 * Tag strings that name the disable and feedback dialogs of the delivery edit screen.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDeliveryScreenConstants {

    const val TAG_DISABLE_DIALOG = "DisableDialog"
    const val TAG_FEEDBACK_DIALOG = "FeedbackDialog"
}
