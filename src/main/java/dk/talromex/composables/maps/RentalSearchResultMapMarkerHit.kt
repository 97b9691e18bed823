/*
 * Renders one rental search hit as a price marker on a Google map. RentalSearchResultMapMarkerHit
 * picks the price, works out the marker's draw order and passes the drawing to
 * RentalSearchResultMapMarkerHitContent. That function fills the shared marker container with the
 * price and the currency symbol. The preview shows the content in its plain, downplayed and
 * selected forms, and with three currencies.
 */
package dk.talromex.composables.maps

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.Preview
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.map.RentalAdHitResultMapMarkerInfo
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.extensions.toGoogleLatLng
import dk.talromex.utils.logger.LocalLogger

@Composable
internal fun RentalSearchResultMapMarkerHit(
	onClick: (RentalAdHitResultMapMarkerInfo) -> Unit,
	info: RentalAdHitResultMapMarkerInfo,
	markerAlpha: Float,
) {
	val rentalAdHitResult = info.rentalAdHitResult

	// The short-period price is shown when present; otherwise the average daily rate is shown.
	val price = rentalAdHitResult.shortPeriodPrice
		?: rentalAdHitResult.averageDailyRate

	// Both anchors are 0.5, so the marker image is centered on its coordinate both horizontally
	// and vertically.
	val bottomAnchor = 0.5f
	val centerAnchor = 0.5f

	// Selected markers are drawn above the others, downplayed ones below the rest
	val selectedZIndex = (if (info.selected) 2f else 0f) + markerAlpha
	// Worked example: a selected hit that is not downplayed, with alpha 0.5, gets 1 + 2 + 0.5 =
	// 3.5, and an unselected downplayed hit with alpha 0.5 gets 0.5. A null downplay counts as not
	// downplayed.
	val adjustedZIndex = if (rentalAdHitResult.downplay == true) {
		0f + selectedZIndex
	} else {
		1f + selectedZIndex
	}

	// The keys make the marker bitmap render again whenever selection, price, currency or downplay
	// changes. The position is read only when rememberMarkerState first creates its state.
	// Returning true from onClick consumes the tap, so the map's default marker-click handling is
	// skipped.
	MarkerComposable(
		keys = *arrayOf(
			info.selected,
			price,
			rentalAdHitResult.currencyCode,
			rentalAdHitResult.downplay == true,
		),
		state = rememberMarkerState(position = info.coordinates.toGoogleLatLng()),
		anchor = Offset(x = centerAnchor, y = bottomAnchor),
		zIndex = adjustedZIndex,
		onClick = {
			onClick(info)
			true
		},
	) {
		RentalSearchResultMapMarkerHitContent(
			currencyCode = rentalAdHitResult.currencyCode,
			downplay = rentalAdHitResult.downplay == true,
			price = price,
			isSelected = info.selected,
		)
	}
}

@Composable
internal fun RentalSearchResultMapMarkerHitContent(
	currencyCode: String,
	downplay: Boolean,
	price: Float,
	isSelected: Boolean,
) {
	RentalSearchResultMapMarkerContent(
		downplay,
		isSelected,
	) {
		// A downplayed marker gets no text, so its container is left empty. Otherwise the
		// formatted price is followed by the currency symbol, and both take their color from the
		// selection.
		if (!downplay) {
			val textColor =
				if (isSelected) TalroMexTheme.colors.foregroundActive
				else TalroMexTheme.colors.foregroundGray100

			Text(
				text = CurrencyUtils.format(price),
				style = TalroMexTheme.typography.bodySStrong.copy(color = textColor),
			)
			Text(
				text = CurrencyUtils.getCurrencySymbol(currencyCode, LocalLogger.current),
				style = TalroMexTheme.typography.bodySStrong.copy(color = textColor),
			)
		}
	}
}

@Preview
@Composable
private fun RentalSearchResultMapMarkerHitContentPreview() {
	TalroMexThemePreview {
		Column {
			RentalSearchResultMapMarkerHitContent(
				currencyCode = "DKK",
				downplay = false,
				price = 100f,
				isSelected = false,
			)
			RentalSearchResultMapMarkerHitContent(
				currencyCode = "DKK",
				downplay = true,
				price = 100f,
				isSelected = false,
			)
			RentalSearchResultMapMarkerHitContent(
				currencyCode = "DKK",
				downplay = false,
				price = 100f,
				isSelected = true,
			)
			RentalSearchResultMapMarkerHitContent(
				currencyCode = "SEK",
				downplay = false,
				price = 100f,
				isSelected = true,
			)
			RentalSearchResultMapMarkerHitContent(
				currencyCode = "NOK",
				downplay = false,
				price = 100f,
				isSelected = true,
			)
		}
	}
}
