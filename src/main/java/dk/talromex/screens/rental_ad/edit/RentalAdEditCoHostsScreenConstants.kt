/*
 * Holds the shared string tag for the screen's feedback dialog.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditCoHostsScreenConstants {
    const val TAG_FEEDBACK_DIALOG: String = "FeedbackDialog"
}
