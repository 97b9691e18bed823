package dk.talromex.view.utils

import android.content.Intent
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.utils.L10n

/**
 * Builds the system share sheet for what a screen shares.
 */
object IntentChooserBuilder {

    /**
     * Shares the ad's share text (its SMS text), with the e-mail subject for apps that take one.
     */
    fun buildShareIntentChooser(rentalAdDetails: RentalAdDetails): Intent {
        val share = rentalAdDetails.header.share
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, share?.sms ?: rentalAdDetails.car.title)
            share?.let { putExtra(Intent.EXTRA_SUBJECT, it.email.subject) }
        }
        return Intent.createChooser(sendIntent, null)
    }

    /**
     * Shares the ride's shareable link, as the ride details screen of the view-based version does.
     */
    fun buildShareIntentChooser(rideDetails: RideDetails): Intent {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, rideDetails.shareableUrl.toString())
        }
        return Intent.createChooser(sendIntent, L10n.Ride.Detail.share)
    }
}
