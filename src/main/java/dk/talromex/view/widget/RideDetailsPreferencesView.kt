/*
 * Fills a ride's preference section from a RideDetails: payment method, luggage size, detour,
 * on/off feature badges, free-text notes, and allowed or disallowed icons for several rules. bind
 * sends the payment value to one helper and the rest of the ride to bindPreferences. The binding
 * is created in onFinishInflate, so bind only works on a view inflated with its children in place.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.core.text.isNotBlank
import dk.talromex.databinding.ViewRideDetailsPreferencesBinding
import dk.talromex.presentation.asPassengerPresentationString
import dk.talromex.utils.L10n

class RideDetailsPreferencesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: ViewRideDetailsPreferencesBinding

    /**
     * The two helpers touch separate cells, so their order does not matter.
     */
    internal fun bind(rideDetails: RideDetails) {
        bindDisplayedAcceptedPayment(rideDetails.displayedAcceptedPayment)
        bindPreferences(rideDetails)
    }

    private fun bindDisplayedAcceptedPayment(displayedAcceptedPayment: RideDetails.DisplayedAcceptedPayment) {
        // NONE yields an empty subtitle, and the next statement hides the cell for NONE, so the
        // empty text is never shown; both when expressions are exhaustive, so a new enum value
        // must be handled in each.
        viewBinding.paymentMethodCell.setSubtitle(when (displayedAcceptedPayment) {
            RideDetails.DisplayedAcceptedPayment.BOTH -> L10n.Ride.Detail.Preferences.Payment.Detail.both
            RideDetails.DisplayedAcceptedPayment.CARD -> L10n.Ride.Detail.Preferences.Payment.Detail.online
            RideDetails.DisplayedAcceptedPayment.CASH -> L10n.Ride.Detail.Preferences.Payment.Detail.cash
            RideDetails.DisplayedAcceptedPayment.NONE -> ""
        })
        viewBinding.paymentMethodCell.isVisible = when (displayedAcceptedPayment) {
            RideDetails.DisplayedAcceptedPayment.BOTH -> true
            RideDetails.DisplayedAcceptedPayment.CARD -> true
            RideDetails.DisplayedAcceptedPayment.CASH -> true
            RideDetails.DisplayedAcceptedPayment.NONE -> false
        }
    }

    private fun bindPreferences(rideDetails: RideDetails) {
        /** Displaying luggage */
        val baggageAllowance = rideDetails.baggageAllowance
        // Only the asset differs by size; every luggage image gets the same gm_blue60 tint.
        viewBinding.luggageCell.setImage(
            when (baggageAllowance) {
                RideDetails.BaggageAllowance.SMALL -> Assets.Ride.Detail.Luggage.small
                RideDetails.BaggageAllowance.MEDIUM -> Assets.Ride.Detail.Luggage.medium
                RideDetails.BaggageAllowance.LARGE -> Assets.Ride.Detail.Luggage.large
            }.getDrawableWithTintColorRes(context, R.color.gm_blue60)
        )
        // The subtitle joins the size label and its description with " - ", so MEDIUM gives
        // L10n.Ride.Luggage.medium, then " - ", then mediumDescription.
        viewBinding.luggageCell.setSubtitle(when (baggageAllowance) {
            RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.small
            RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.medium
            RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.large
        } + " - " + when (baggageAllowance) {
            RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.smallDescription
            RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.mediumDescription
            RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.largeDescription
        })

        /** Displaying detour */
        val detourPreference = rideDetails.detourPreference
        viewBinding.detourCell.setSubtitle(detourPreference.asPassengerPresentationString())

        // One preferences object drives the comfort and motorway badges and the four allowed or
        // disallowed icons below.
        val p = rideDetails.preferences

        /** Displaying comfort */
        viewBinding.comfortCell.isVisible = p.comfort

        /** Displaying motorway */
        viewBinding.motorwayCell.isVisible = p.motorway

        /** Displaying instant booking */
        viewBinding.instantBookingCell.isVisible = rideDetails.instantBooking

        /** Displaying comment section */
        viewBinding.commentReadMoreTextAndIconField.bind(null, rideDetails.notes)
        // The title and the read-more field share the same blank check, so the title never shows
        // without notes under it.
        viewBinding.commentSectionTitle.isVisible = rideDetails.notes.isNotBlank()
        viewBinding.commentReadMoreTextAndIconField.isVisible =
            rideDetails.notes.isNotBlank()

        // The two tinted drawables are built once and reused by all four icons; each flag picks
        // the green allowed icon when true and the red disallowed icon when false.
        val mainIconAllowed = Assets.Ride.Detail.Preference.allowed.getDrawableWithTintColorRes(
            context, R.color.gm_green60
        )
        val mainIconDisallowed =
            Assets.Ride.Detail.Preference.disallowed.getDrawableWithTintColorRes(
                context, R.color.gm_red60
            )

        /** Music allowed */
        viewBinding.musicAllowedIcon.setImageDrawable(
            if (p.music) mainIconAllowed else mainIconDisallowed
        )

        /** Pets allowed */
        viewBinding.petsAllowedIcon.setImageDrawable(
            if (p.animals) mainIconAllowed else mainIconDisallowed
        )

        /** Smoking allowed */
        viewBinding.smokingAllowedIcon.setImageDrawable(
            if (p.smoking) mainIconAllowed else mainIconDisallowed
        )

        /** Children allowed */
        viewBinding.childrenAllowedIcon.setImageDrawable(
            if (p.kids) mainIconAllowed else mainIconDisallowed
        )
    }

    /**
     * Sets the lateinit binding that bind and its helpers depend on.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        viewBinding = ViewRideDetailsPreferencesBinding.bind(this)
    }
}
