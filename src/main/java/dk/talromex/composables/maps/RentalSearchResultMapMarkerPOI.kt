/*
 * Draws a point-of-interest marker whose icon is loaded asynchronously from poi.icon.
 * RentalSearchResultMapMarkerPOI starts the image request and records a successful load in
 * isIconLoaded. That flag is a MarkerComposable key, so the marker renders again once the icon has
 * arrived. RentalSearchResultMapMarkerPOIContent places the painter and the POI text in the shared
 * container, which is never marked as selected or downplayed. With zIndex alpha + 3, a POI marker
 * is never below a hit marker of the same alpha, since a hit marker reaches at most 3 + alpha.
 */
package dk.talromex.composables.maps

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState
import dk.talromex.backend.model.domain.rental.RentalAdHitPOI
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.utils.extensions.toGoogleLatLng

@Composable
internal fun RentalSearchResultMapMarkerPOI(
	onClick: (RentalAdHitPOI) -> Unit,
	poi: RentalAdHitPOI,
	markerAlpha: Float
) {

	// The flag is set to true on the first successful load and is never reset. Loading and error
	// states leave it unchanged.
	var isIconLoaded by remember { mutableStateOf(false) }

	val horizontalAnchor = 0.5f
	val verticalAnchor = 0.5f

	val markerState = rememberMarkerState(position = poi.place.coordinates.toGoogleLatLng())

	// 16dp is rounded to whole pixels, for example 32 px at density 2.0, so the icon is decoded at
	// that size.
	val iconSizePixels = with(LocalDensity.current) { 16.dp.roundToPx() }
	val poiIcon = rememberAsyncImagePainter(
		model = ImageRequest.Builder(LocalContext.current).apply {
			// Hardware bitmaps cannot be drawn into a software canvas, and capturing the
			// composable into a marker bitmap needs one.
			allowHardware(false)
			data(poi.icon)
			size(iconSizePixels)
		}.build(),
		onState = { state ->
			when (state) {
				is AsyncImagePainter.State.Success -> isIconLoaded = true
				else -> {}
			}
		}
	)

	// The loaded flag is a key so the marker is redrawn once the icon arrives
	MarkerComposable(
		isIconLoaded,
		poi,
		state = markerState,
		anchor = Offset(x = horizontalAnchor, y = verticalAnchor),
		zIndex = markerAlpha + 3f,
		onClick = { marker: Marker ->
			onClick(poi)
			true
		}
	) {
		RentalSearchResultMapMarkerPOIContent(poi, poiIcon)
	}
}

@Composable
internal fun RentalSearchResultMapMarkerPOIContent(
	poi: RentalAdHitPOI,
	icon: AsyncImagePainter,
) {
	RentalSearchResultMapMarkerContent(
		false,
		false,
	) {
		// This 16dp padding surrounds the painter inside the container and is separate from the
		// 16dp decode size.
		Image(
			painter = icon,
			contentDescription = null,
			modifier = Modifier
				.padding(16.dp)
		)
		Text(
			text = poi.text,
			style = TalroMexTheme.typography.bodySStrong
		)
	}
}

@Preview
@Composable
private fun RentalSearchResultMapMarkerPOIContentPreview() {
	TalroMexThemePreview {
	}
}
