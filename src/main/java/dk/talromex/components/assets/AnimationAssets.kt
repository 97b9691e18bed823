/*
 * Gives the bundled animations shared AnimationAsset values named after their files, so callers
 * pick a property instead of spelling out a file name.
 */
package dk.talromex.components.assets

/**
 * The app's Lottie animations.
 */
object AnimationAssets {
    /**
     * The name keeps its .json extension, since it is the file's full name as the assets folder
     * holds it.
     */
    val keylessPhotos = AnimationAsset("keyless_photos.json")
    val logoReveal = AnimationAsset("logo_reveal.json")
    val magicLoading = AnimationAsset("magic_loading.json")
    val markerJump = AnimationAsset("marker_jump.json")
    val markerStill = AnimationAsset("marker_still.json")
    val rentalBookingInstantBooking = AnimationAsset("rental_booking_instant_booking.json")
    val rentalBookingRequest = AnimationAsset("rental_booking_request.json")
    val streamBookingDetailsBooked = AnimationAsset("stream_booking_details_booked.json")
    val streamBookingDetailsRequested = AnimationAsset("stream_booking_details_requested.json")
}
