/*
 * Shows the confirmation screen after a ride booking, choosing the title, description and
 * illustration from the booking mode in the screen contents. The presenter builds those contents
 * from the screen args in onCreate. showContents then renders a placeholder whose single button,
 * like the back key, calls presenter.onClose. Other booking modes get only the base rendering.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRideBookingCompletionInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton

class RideBookingCompletionActivity :
    Hilt_RideBookingCompletionActivity<RideBookingCompletionScreenArgs, RideBookingCompletionScreenContents, ActivityRideBookingCompletionInnerContentsBinding, RideBookingCompletionPresenter, RideBookingCompletionScreenView>(),
    RideBookingCompletionScreenView {

    override val argsClass: Class<RideBookingCompletionScreenArgs> = RideBookingCompletionScreenArgs::class.java
    /**
     * The TypeReference lets Jackson resolve the generic ScreenState of these contents, which a
     * plain Class object cannot express.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideBookingCompletionScreenContents>> = object : TypeReference<ScreenState<RideBookingCompletionScreenContents>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType = ScreenToolbarType.NONE

    override fun inflateInnerContentsBinding(): ActivityRideBookingCompletionInnerContentsBinding {
        return ActivityRideBookingCompletionInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer)
    }

    override fun showContents(contents: RideBookingCompletionScreenContents) {
        super.showContents(contents)
        // Only INSTANT and REQUEST show a placeholder; any other mode shows nothing beyond what
        // the base class renders.
        when(contents.bookingMode){
            BookingMode.INSTANT -> {
                showPlaceholder(
                    title = L10n.Booking.confirmationTitle,
                    description = L10n.Booking.confirmationDescription,
                    illustrationResId = Assets.Ride.Booking.Completion.instantBooking.drawableResId,
                    illustrationTintColorRes = null,
                    ctaColor = AbstractButton.Color.BLUE,
                    ctaTitle = L10n.Booking.Completion.close,
                    ctaListener = presenter::onClose,
                )
            }
            BookingMode.REQUEST -> {
                // Request mode differs from instant only in its texts and illustration, and its
                // description includes the driver name taken from the args.
                showPlaceholder(
                    title = L10n.Booking.confirmationRequestTitle,
                    description = L10n.Booking.confirmationRequestDescription(contents.driverName),
                    illustrationResId = Assets.Ride.Booking.Completion.request.drawableResId,
                    illustrationTintColorRes = null,
                    ctaColor = AbstractButton.Color.BLUE,
                    ctaTitle = L10n.Booking.Completion.close,
                    ctaListener = presenter::onClose,
                )
            }
            else -> {}
        }
    }

    /**
     * super is not called, so back opens the main screen on the Rides tab instead of returning to
     * the previous screen.
     */
    override fun onBackPressed() = presenter.onClose()

    companion object{
        const val ENDLINE = "\n\n"
    }

}
