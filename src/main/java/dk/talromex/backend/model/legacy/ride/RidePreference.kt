package dk.talromex.backend.model.legacy.ride

/**
 * A preference that the driver ticks when offering a ride.
 */
enum class RidePreference {
    MUSIC,
    PETS,
    KIDS,
    SMOKING,
    MOTORWAY
}
