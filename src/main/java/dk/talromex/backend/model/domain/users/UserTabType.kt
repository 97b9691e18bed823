package dk.talromex.backend.model.domain.users

/**
 * The tab of the main screen, by the identifier the backend uses for it. A tab that is not one of
 * the fixed ones is a [Screen] tab, shown as an api screen.
 */
sealed class UserTabType(open val identifier: String) {
    data object Communication : UserTabType("communication")

    data object GetKeyless : UserTabType("get_keyless")

    data object Inbox : UserTabType("inbox")

    data object Leasing : UserTabType("leasing")

    data object ListCar : UserTabType("list_car")

    data object OfferRide : UserTabType("offer_ride")

    data object Rentals : UserTabType("rentals")

    data object RentalsAll : UserTabType("rentals_all")

    data object Rides : UserTabType("rides")

    data object SearchRental : UserTabType("search_rental")

    data object SearchRidesharing : UserTabType("search_ridesharing")

    data object YourCar : UserTabType("your_car")

    data object YourCars : UserTabType("your_cars")

    data class Screen(override val identifier: String) : UserTabType(identifier)
}
