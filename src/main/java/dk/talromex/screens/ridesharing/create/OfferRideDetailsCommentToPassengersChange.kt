package dk.talromex.screens.ridesharing.create

/**
 * Callback object that forwards each edited passenger comment to the view model's update handler.
 */
internal class OfferRideDetailsCommentToPassengersChange(
    private val receiver: OfferRideDetailsViewModel,
) : Function1<String, Unit> {
  override fun invoke(p0: String) {
    return receiver.onCommentToPassengersUpdated(p0)
  }
}
