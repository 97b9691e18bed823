package dk.talromex.backend.model.domain

import kotlinx.serialization.Serializable

/**
 * The country a user belongs to, by its code.
 */
@Serializable
data class Country(
    val code: CountryCode,
) {
    companion object {
        // Used where no session tells the user's country: the app's home country.
        val fallbackCountry: Country = Country(code = CountryCode.Denmark)
    }
}
