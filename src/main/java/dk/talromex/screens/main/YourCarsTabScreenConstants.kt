/*
 * Holds the tab's fixed integer request code, 2450, as a compile-time constant.
 */
package dk.talromex.screens.main

object YourCarsTabScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD = 2450
}
