/*
 * Maps each Luggage size to its localized display text from L10n, with one property for the short
 * name and one for the longer description.
 */
package dk.talromex.utils.extensions

import dk.talromex.backend.model.domain.Luggage
import dk.talromex.utils.L10n

val Luggage.presentationDescription: String
    get() = when (this) {
        Luggage.SMALL -> L10n.Ride.Luggage.smallDescription
        Luggage.MEDIUM -> L10n.Ride.Luggage.mediumDescription
        Luggage.LARGE -> L10n.Ride.Luggage.largeDescription
    }

val Luggage.presentationName: String
    get() = when (this) {
        Luggage.SMALL -> L10n.Ride.Luggage.small
        Luggage.MEDIUM -> L10n.Ride.Luggage.medium
        Luggage.LARGE -> L10n.Ride.Luggage.large
    }
