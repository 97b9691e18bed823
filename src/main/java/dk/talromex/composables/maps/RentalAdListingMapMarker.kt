/*
 * Draws a rental listing on a Google Map as a bordered price tag centred on its coordinates. The
 * tag shows the short-period price, or the average daily rate when that is null, next to the
 * currency symbol. The selected flag thickens and recolours the border and lifts the marker. A tap
 * passes the whole marker info back to the caller and returns true to consume the event.
 */
package dk.talromex.composables.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.map.RentalAdListingMapMarkerInfo
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.extensions.toGoogleLatLng

/**
 * The body runs with the listing as receiver, so shortPeriodPrice, averageDailyRate and
 * currencyCode are that listing's own properties.
 */
@Composable
fun RentalAdListingMapMarker(
    onClick: (RentalAdListingMapMarkerInfo) -> Unit,
    rentalAdListingMapMarkerInfo: RentalAdListingMapMarkerInfo,
    zIndex: Float
) = with(rentalAdListingMapMarkerInfo.rentalAdListing) {
    // Any value the content reads must also be among the keys, or a change to it will not show on
    // the map. For example, a base zIndex of 2f becomes 2.5f when selected, which still sits below
    // an unselected marker with base 3f.
    MarkerComposable(
        // The marker is redrawn whenever one of these keys changes
        keys = *arrayOf(rentalAdListingMapMarkerInfo.selected, shortPeriodPrice ?: averageDailyRate, currencyCode),
        state = MarkerState(position = rentalAdListingMapMarkerInfo.coordinates.toGoogleLatLng()),
        anchor = Offset(0.5f, 0.5f),
        // Selected markers are drawn above the others
        zIndex = if (rentalAdListingMapMarkerInfo.selected) zIndex + 0.5f else zIndex,
        onClick = {
            onClick.invoke(rentalAdListingMapMarkerInfo)
            true
        },
        content = {
            Row(
                modifier = Modifier
                    .clip(TalroMexTheme.shapes.inner)
                    .border(
                        width = (if (rentalAdListingMapMarkerInfo.selected) 2f else 1f).dp,
                        color = if (rentalAdListingMapMarkerInfo.selected) TalroMexTheme.colors.backgroundBlue60 else TalroMexTheme.colors.backgroundGray30,
                        shape = TalroMexTheme.shapes.inner
                    )
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .padding(horizontal = SpacingTokens.spacing2, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // This uses the same fallback expression as the keys, so the price shown and the
                // price that triggers a redraw always agree.
                Text(
                    text = CurrencyUtils.format(shortPeriodPrice ?: averageDailyRate),
                    style = TalroMexTheme.typography.bodySStrong
                )

                // The symbol depends only on currencyCode and is spaced from the amount by
                // spacing1.
                Text(
                    text = CurrencyUtils.getCurrencySymbol(currencyCode),
                    style = TalroMexTheme.typography.bodySStrong
                )

            }
        }
    )
}
