/*
 * The item contents of the rental ad details list, one composable per cell that
 * RentalAdDetailsActivity's section helpers place; each reads only the part of the ad it shows.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.HighlightedFeature
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.ExpandableTextCell
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.Tag
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.maps.Circle
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.composables.maps.MapsExtensions
import dk.talromex.composables.rows.CellRowView
import dk.talromex.legacy.utils.GPSLocationUtils
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.utils.L10n
import java.text.DecimalFormat

/**
 * The bar fades in over the car pictures as the list scrolls; the title, share and favorite show
 * once the ad is loaded.
 */
@Composable
internal fun RentalAdDetailsActivity.RentalAdDetailsTopBar(
    density: Density,
    systemUiController: SystemUiController,
    lazyListState: LazyListState,
    onShareClicked: (RentalAdDetails) -> Unit,
) {
    // Read from the collected state on each recomposition; while it is null the title and action
    // slots draw nothing.
    val rentalAdDetails = viewModel.stateFlow.collectAsState().value.contentsOrNull()?.rentalAdDetails
    // Status bar height in pixels, taken from the window insets at the given density.
    val statusBarTop = WindowInsets.statusBars.getTop(density)
    val opaqueTopAppBarThresholdOffset = with(density) {
        // Pixels the list must scroll before the bar is fully opaque: header height minus the
        // status bar and a 64 dp bar. If the header were 300 dp at density 2, that is 600 px; with
        // a 48 px status bar and a 128 px bar the threshold is 424 px.
        RentalAdDetailsScreenConstants.headerViewHeightInDp.roundToPx() - (statusBarTop + 64.dp.roundToPx())
    }
    // Keyed on the list state and the threshold, so a new density or inset rebuilds it;
    // derivedStateOf notifies readers only when the computed alpha changes.
    val topAppBarAlpha = remember(lazyListState, opaqueTopAppBarThresholdOffset) {
        derivedStateOf {
            // Opaque once the pictures have scrolled under the bar; see-through over the first item.
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.let {
                // A threshold of zero or less would divide by zero or flip the sign, so the bar is
                // opaque then, as it is with no visible items. With a 424 px threshold, a first
                // item offset of -212 px gives 0.5, offset 0 gives 0, and anything beyond -424
                // clamps to 1.
                if (opaqueTopAppBarThresholdOffset > 0 && it.index == 0) {
                    (-it.offset.toFloat() / opaqueTopAppBarThresholdOffset).coerceIn(0f..1f)
                } else {
                    // Any first item other than index 0 means the pictures are already out of
                    // view.
                    1f
                }
            } ?: 1f
        }
    }
    // statusBarsPadding places the bar below the status bar, the same inset subtracted in the
    // threshold above.
    Column(Modifier.statusBarsPadding()) {
        // The title and the background share topAppBarAlpha, so they fade together; the back,
        // share and heart icons do not use the alpha.
        TopAppBar(
            title = { rentalAdDetails?.let { TopAppBarTitle(it.car.title, Modifier.alpha(topAppBarAlpha.value)) } },
            systemUiController = systemUiController,
            backgroundColor = TalroMexTheme.colors.backgroundPlain.copy(alpha = topAppBarAlpha.value),
            navigationIcon = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
            actions = {
                rentalAdDetails?.let {
                    // Share hands the loaded ad to the caller's onShareClicked.
                    ImageAction(Assets.Navigation.TopBar.share, "", { onShareClicked(it) })
                    // Solid red heart when the ad is a favorite, outlined gray heart otherwise,
                    // both following it.favorite from the collected state; the click goes to
                    // viewModel.onFavoriteClicked.
                    ImageAction(
                        if (it.favorite) Assets.Navigation.TopBar.heartSolid else Assets.Navigation.TopBar.heart,
                        "",
                        { viewModel.onFavoriteClicked() },
                        colorFilter = ColorFilter.tint(
                            if (it.favorite) TalroMexTheme.colors.foregroundRed60 else TalroMexTheme.colors.foregroundGray100
                        ),
                    )
                }
            },
        )
        // The divider fades with the bar, so no line shows over the pictures.
        Divider(Modifier.alpha(topAppBarAlpha.value))
    }
}

/**
 * The price beside the booking button: the title, and the subtitle when it has text.
 */
@Composable
internal fun RentalAdPriceContent(rentalAdDetails: RentalAdDetails) {
    Column {
        Text(rentalAdDetails.bookingDetails.price.title, style = TalroMexTheme.typography.titleM)
        // isNotBlank leaves out the subtitle line when it is empty or only whitespace.
        if (rentalAdDetails.bookingDetails.price.subtitle.isNotBlank()) {
            Text(rentalAdDetails.bookingDetails.price.subtitle, style = TalroMexTheme.typography.bodyXs)
        }
    }
}

/**
 * The server-described header cell; its actions go to the current UI action manager.
 */
@Composable
internal fun RentalAdDetailsHeader(rentalAdDetails: RentalAdDetails) {
    // Draws nothing when the ad has no header cell; a new ApiScreenServerKeyValues is passed, and
    // the last callback ignores its three arguments.
    rentalAdDetails.headerCell?.let { headerCell ->
        CellRowView(headerCell, ApiScreenServerKeyValues(), LocalActionManager.current::onAction, { _, _, _ -> })
    }
}

/**
 * Each equipment's icon and title stay together; the row wraps between equipments.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HighlightedEquipmentContent(viewState: RentalAdDetailsScreenContents) {
    val highlightedEquipmentList = viewState.rentalAdDetails.highlightedEquipmentList
    // With no equipments the FlowRow and its padding are left out.
    if (highlightedEquipmentList.isNotEmpty()) {
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
        ) {
            highlightedEquipmentList.forEach { equipment ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon URL goes to ElementIcon as a string.
                    ElementIcon(equipment.icon.toString())
                    Text(text = equipment.title, style = TalroMexTheme.typography.bodyM)
                }
            }
        }
    }
}

/**
 * Section heading that takes only the title text.
 */
@Composable
internal fun SectionItemTitle(title: String) = SectionTitle(title = title)

/**
 * The location name, with the distance from the searched place when there is one.
 */
@Composable
internal fun CarLocationCellContent(
    searchPosition: LatLng?,
    carPosition: LatLng,
    carLocation: RentalAdDetails.Car.Location,
    contents: RentalAdDetailsScreenContents,
) {
    val locationTitle = if (searchPosition != null) {
        // Distance between the two points in meters, as the m and km suffixes below assume.
        val distanceInMeters = GPSLocationUtils.getDistanceBetween(searchPosition, carPosition)
        // Above 1000 m, kilometers with at most one decimal: 2345 m shows 2.3km, and since the
        // pattern drops a trailing zero, 2000.5 m shows 2km.
        if (distanceInMeters > 1000f) {
            carLocation.name + " (${DecimalFormat("#.#").format(distanceInMeters / 1000f)}km)"
        } else {
            // At 1000 m or less, whole meters truncated by toInt: 999.9 m shows 999m and exactly
            // 1000 m shows 1000m.
            carLocation.name + " (${distanceInMeters.toInt()}m)"
        }
    } else {
        carLocation.name
    }
    // The subtitle is read from contents.rentalAdDetails rather than from carLocation, so the cell
    // mixes the two sources.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Title(locationTitle)
            contents.rentalAdDetails.car.location.subtitle?.let { Subtitle(it) }
        },
    )
}

/**
 * A still map with a circle round the car, so the exact spot is not shown.
 */
@Composable
internal fun CarLocationMapContent(carPosition: LatLng) {
    // The camera move takes its padding in pixels, so the dp default is converted with the current
    // density.
    val paddingInPixels = with(LocalDensity.current) { MapsDefaults.MAP_CAMERA_PADDING.roundToPx() }
    // A fresh camera state; it is only positioned once the map reports loaded.
    val cameraPositionState = rememberCameraPositionState()
    // onMapLoaded moves the camera to the car position with that padding, and the map itself takes
    // no touch input per the non-interactive settings.
    GoogleMap(
        cameraPositionState = cameraPositionState,
        uiSettings = MapsDefaults.MAP_UI_SETTINGS_NOT_INTERACTIVE,
        onMapLoaded = { with(MapsExtensions) { cameraPositionState.moveToLatLngWithRadiusAndPadding(carPosition, paddingInPixels) } },
    ) {
        Circle(carPosition)
    }
}

@Composable
internal fun CarLocationDeliveryContent(delivery: RentalAdDetails.Car.Location.Delivery) {
    // Unselected outline cell: title and subtitle on the left, the delivery value in bold small
    // text on the right.
    Cell(
        style = Cell.Style.Outline(selected = false),
        trailingContent = { Text(delivery.value, style = TalroMexTheme.typography.bodySStrong) },
        content = {
            Title(delivery.title)
            Subtitle(delivery.subtitle)
        },
    )
}

@Composable
internal fun CarOwnerPictureContent(owner: RentalAdDetails.Owner) {
    // The avatar URL goes in as a string, and the image is cropped to fill a 42 dp circle.
    AsyncImage(
        model = owner.avatar?.toString(),
        placeholder = painterResource(Assets.Avatar.Rounded.w48.drawableResId),
        modifier = Modifier.size(42.dp).clip(TalroMexTheme.shapes.circle),
        contentScale = ContentScale.Crop,
        contentDescription = null,
    )
}

@Composable
internal fun CarOwnerNameContent(owner: RentalAdDetails.Owner) {
    // The Row holds only the title and the optional gray tag.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Title(text = L10n.RentalAd.Details.Owner.ownedBy(name = owner.name))
        owner.tag?.let { Tag(Tag.HighlightColor.GRAY, text = it) }
    }
    // This Text sits outside the Row, so it is emitted into the caller's layout below the name
    // line.
    owner.details?.let { Text(text = it, style = TalroMexTheme.typography.bodyS) }
}

@Composable
internal fun OwnerCommentTextContent(comment: RentalAdDetails.Owner.Comment) {
    // The see-more label comes from the shared L10n strings.
    ExpandableTextCell(text = comment.body, expandText = L10n.Shared.seeMore)
}

@Composable
internal fun DeliveryHelperContent(delivery: RentalAdDetails.Car.Delivery) = TextCell(delivery.helper)

@Composable
internal fun DeliveryDetailsContent(delivery: RentalAdDetails.Car.Delivery) {
    // Card on the gray 10 background, with the lead as title and the instructions as subtitle.
    Cell(
        style = Cell.Style.Card(TalroMexTheme.colors.backgroundGray10),
        content = {
            Title(delivery.lead)
            Subtitle(delivery.instructions)
        },
    )
}

/**
 * One benefit in the outlined group: title and description beside its image, then the action
 * title in blue; only a benefit with an action is clickable.
 */
@Composable
internal fun RentalBenefitContent(
    rentalBenefit: RentalAdDetails.RentalBenefit,
    border: Borders.Border,
    isLast: Boolean,
    backgroundColor: Color,
    iconBackgroundColor: Color,
    onClick: () -> Unit,
) {
    // Only the last benefit gets bottom padding, closing the group; the others get none so the
    // cards stack.
    Box(
        Modifier
            .background(backgroundColor)
            .padding(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4, bottom = if (isLast) SpacingTokens.spacing2 else 0.dp)
    ) {
        Cell(
            style = Cell.Style.Card(borderStroke = BorderStroke(border.width, border.color)),
            onClick = rentalBenefit.action?.let { onClick },
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text the width left after the image, so long text wraps
                    // instead of pushing the image out.
                    Column(Modifier.weight(1f)) {
                        Title(rentalBenefit.title)
                        Subtitle(rentalBenefit.description)
                    }
                    rentalBenefit.image?.let {
                        // The image width comes from the server-given size in dp; no height is
                        // set.
                        AsyncImage(
                            model = it.url.toString(),
                            modifier = Modifier.width(it.size.width.dp).background(iconBackgroundColor),
                            contentDescription = null,
                        )
                    }
                }
                rentalBenefit.action?.let { Title(text = it.title, color = TalroMexTheme.colors.foregroundBlue60) }
            },
        )
    }
}

@Composable
internal fun HighlightedFeatureContent(highlightedFeature: HighlightedFeature, onClick: () -> Unit) {
    // As with benefits, onClick is passed only when the feature has an action, so a feature
    // without one is not clickable.
    Cell(
        style = Cell.Style.Regular(),
        onClick = highlightedFeature.action?.let { onClick },
        leadingContent = { ElementIcon(highlightedFeature.icon.url.toString()) },
        content = {
            Title(highlightedFeature.title)
            highlightedFeature.subtitle?.let { Subtitle(it) }
        },
    )
}

/**
 * Rules and features share IconTitleCell, with the icon URL as a string.
 */
@Composable
internal fun RuleElementContent(element: RentalAdDetails.Rules.Element) =
    IconTitleCell(element.icon.toString(), element.title)

@Composable
internal fun FeatureElementContent(element: RentalAdDetails.Features.Element) =
    IconTitleCell(element.icon.toString(), element.title)

@Composable
internal fun ExtraEquipmentDescriptionContent(extraEquipmentList: RentalAdDetails.ExtraEquipmentList) =
    TextCell(extraEquipmentList.description)

@Composable
internal fun ExtraEquipmentElementContent(element: RentalAdDetails.ExtraEquipmentList.Element) {
    // Unselected outline cell: icon on the left, value on the right, and the subtitle line only
    // when present.
    Cell(
        style = Cell.Style.Outline(selected = false),
        leadingContent = { ElementIcon(element.icon.toString()) },
        trailingContent = { Text(element.value, style = TalroMexTheme.typography.bodySStrong) },
        content = {
            Title(element.title)
            element.subtitle?.let { Subtitle(it) }
        },
    )
}

@Composable
private fun IconTitleCell(icon: String, title: String) {
    // Regular cell with the shared icon and the title in medium body text.
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = { ElementIcon(icon) },
        content = { Text(text = title, style = TalroMexTheme.typography.bodyM) },
    )
}

/**
 * The 20 dp gray icon that the feature, rule and equipment rows share.
 */
@Composable
private fun ElementIcon(icon: String) {
    // ContentScale.Inside never enlarges the icon, only shrinks it to fit the 20 dp box, and the
    // tint paints it gray.
    AsyncImage(
        model = icon,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        contentScale = ContentScale.Inside,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
    )
}
