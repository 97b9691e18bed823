/*
 * Builds a Compose preview of a rental ad listing from nested domain models. The bottom row holds
 * two icon-with-text elements, each an image tinted ForegroundBlue60 with the same two 20 values
 * in its ImageStyle, plus a BodySStrong label. The middle section combines a gray TitleS title, a
 * Price made from preformatted strings rather than a computed number, and a row of a rating label,
 * an image styled with two 16 values, and a ratings count. RentalAdListing then takes the bottom,
 * the middle, an empty list and a fixed text. RentalAdListingView receives it with an empty value
 * map and no-op callbacks.
 */
package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.RentalAdListing
import io.ktor.http.URLBuilder

/**
 * The lambda is created once with the object, but the whole listing graph is rebuilt on every run.
 * Each RowElement carries a string id next to its atom, and each Row has its own id; the bottom
 * Row passes Spacing.P3 where the middle Row passes null. Because apiScreenServerKeyValuesOf() is
 * called with no pairs, the map holds no server values, so any lookup the view makes in it finds
 * nothing in this preview.
 */
object ComposableSingletonsRentalAdListingViewKt {

    // Preview content: a sample rental ad listing with no-op callbacks.
    internal val rentalAdListingPreview: @Composable () -> Unit = {
        val blue = ForegroundColor.ForegroundBlue60
        val bottomLabelStyle = TextStyle.BodySStrong
        val bottomElements = listOf(
            CellRow.BodyItem.Row.RowElement(
                Atom.IconText(
                    Atom.Image(
                        ImageStyle(null, null, null, 20, null, blue, 20),
                        URLBuilder("https://placekitten.com/20/20").build(),
                    ),
                    Atom.Label(null, null, null, null, null, bottomLabelStyle, "Meet the owner"),
                ),
                "rental_ad_listing_bottom_meet_owner",
            ),
            CellRow.BodyItem.Row.RowElement(
                Atom.IconText(
                    Atom.Image(
                        ImageStyle(null, null, null, 20, null, blue, 20),
                        URLBuilder("https://placekitten.com/20/20").build(),
                    ),
                    Atom.Label(null, null, null, null, null, bottomLabelStyle, "Booking request"),
                ),
                "rental_ad_listing_bottom_booking_request",
            ),
        )
        val bottom = RentalAdListing.Bottom(
            CellRow.BodyItem.Row(null, bottomElements, "rental_ad_listing_bottom", Spacing.P3, null),
        )
        val title = Atom.Label(
            null,
            ForegroundColor.ForegroundGray100,
            null,
            null,
            null,
            TextStyle.TitleS,
            "Tesla Model 3",
        )
        val price = RentalAdListing.Middle.Price("1,027", "DKK/day")
        val middleElements = listOf(
            CellRow.BodyItem.Row.RowElement(
                Atom.Label(null, null, null, null, null, TextStyle.BodyMStrong, "4.0"),
                "rental_ad_listing_middle_row-pre_atom",
            ),
            CellRow.BodyItem.Row.RowElement(
                Atom.Image(
                    ImageStyle(null, null, null, 16, null, null, 16),
                    URLBuilder("https://placekitten.com/16/16").build(),
                ),
                "rental_ad_listing_middle_row-star_atom",
            ),
            CellRow.BodyItem.Row.RowElement(
                Atom.Label(null, null, null, null, null, TextStyle.BodyS, "3 ratings"),
                "rental_ad_listing_middle_row-pre_atom",
            ),
        )
        val middle = RentalAdListing.Middle(
            null,
            title,
            price,
            CellRow.BodyItem.Row(null, middleElements, "rental_ad_listing_middle_row", null, null),
        )
        val rentalAdListing = RentalAdListing(null, bottom, middle, emptyList(), "Free charging")
        val values: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf()
        RentalAdListingView(
            rentalAdListing,
            values,
            {},
            { _, _, _ -> },
        )
    }
}
