/*
 * Draws one row of the damage picture list for the item at the given index. The row's thumbnail
 * source, subtitle and trailing icon each depend on whether the item is Failed, Uploaded or
 * Uploading. Each row keeps its own remembered Boolean for its dropdown menu. Tapping the cell
 * sets it to true and dismissing sets it to false. The menu content receives the same state
 * object, so its actions can close the menu themselves. The scope argument is never read; only the
 * index selects the item.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import androidx.compose.ui.Alignment
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.layout.ContentScale
import unnamed.ContractScope
import androidx.compose.ui.unit.DpOffset
import androidx.compose.foundation.Image
import coil3.request.ImageRequest
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import coil3.request.error
import coil3.request.fallback
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import coil3.request.placeholder
import androidx.compose.runtime.remember
import unnamed.themedModifier

/**
 * Row of a single damage picture: a cell with thumbnail, title/state and trailing icon,
 * plus a dropdown menu with the picture actions.
 */
class RentalContractDamageActivityDamagePicturesSectionItemsInlinedItemsIndexedClosure3(
    private val items: List<RentalContractDamagePictureItem>,
    private val activity: RentalContractDamageActivity,
) : @Composable (ContractScope, Int) -> Unit {
    @Composable
    override fun invoke(
        item: ContractScope,
        index: Int,
    ) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException. The
        // title numbers rows from one, so index 0 is shown as photo 1.
        val currentItem = items[index]
        Box {
            // remember keeps the flag across recompositions of this row, so an open menu stays
            // open while the row redraws; it starts closed.
            val showDropdownMenu = remember { mutableStateOf(false) }
            // The thumbnail loads the local file path for Failed and Uploading items and the
            // picture URL for Uploaded ones. The car template drawable shows while loading, on
            // error and when the data is null. Crop fills the theme's car image size without
            // distortion.
            Cell(
                style = Cell.Style.Regular(),
                onClick = { RentalContractDamageActivity.setShowDropdownMenu(showDropdownMenu, true) },
                leading = {
                    val builder = ImageRequest.Builder(LocalContext.current)
                    builder.data(
                        when (currentItem) {
                            is RentalContractDamagePictureItem.Failed -> currentItem.pictureFilePath
                            is RentalContractDamagePictureItem.Uploaded -> currentItem.picture.url
                            is RentalContractDamagePictureItem.Uploading -> currentItem.pictureFilePath
                        },
                    )
                    builder.placeholder(Assets.Rental.carTemplate.drawableResId)
                    builder.error(Assets.Rental.carTemplate.drawableResId)
                    builder.fallback(Assets.Rental.carTemplate.drawableResId)
                    val request = builder.build()
                    val carImage = TalroMexTheme.sizes.carImage
                    AsyncImage(
                        model = request,
                        modifier = TalroMexTheme.themedModifier(Modifier.size(carImage)),
                        contentScale = ContentScale.Crop,
                        contentDescription = null,
                    )
                },
                content = {
                    Title(L10n.Rental.Contract.Steps.Damage.Photos.photo((index + 1).toString()))
                    when (currentItem) {
                        is RentalContractDamagePictureItem.Failed -> {
                            // Failed rows show the failed-state subtitle, while Uploading rows
                            // show only the title.
                            Subtitle(L10n.Rental.Contract.Steps.Photos.States.failed)
                        }

                        is RentalContractDamagePictureItem.Uploaded -> {
                            // Uploaded rows show the uploaded-state subtitle under the title.
                            Subtitle(L10n.Rental.Contract.Steps.Photos.States.uploaded)
                        }

                        is RentalContractDamagePictureItem.Uploading -> {}
                    }
                },
                trailing = {
                    when (currentItem) {
                        is RentalContractDamagePictureItem.Failed,
                        is RentalContractDamagePictureItem.Uploaded -> {
                            // Failed and Uploaded rows show the more icon. SrcIn keeps only the
                            // icon's shape and paints it in the gray foreground color.
                            val painter = painterResource(Assets.Navigation.Cell.more.drawableResId)
                            val foregroundGray70 = TalroMexTheme.colors.foregroundGray70
                            // Tinted "more" icon, blend mode 5
                            Image(painter, null, colorFilter = BlendModeColorFilter(foregroundGray70, BlendMode.SrcIn))
                        }

                        is RentalContractDamagePictureItem.Uploading -> {
                            // While uploading, a spinner replaces the more icon, but the cell's
                            // onClick is unconditional, so the menu can still be opened.
                            Spinner(iconSize = SpinnerDefaults.iconSize)
                        }
                    }
                },
            )
            // Aligning this inner box to the center end of the outer box anchors the menu at the
            // row's trailing edge.
            Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                // The offset shifts the menu by negative spacing3 horizontally and spacing2
                // downward from that anchor, so it opens just inside the row's end.
                DropdownMenu(
                    expanded = RentalContractDamageActivity.isShowDropdownMenu(showDropdownMenu),
                    onDismissRequest = { RentalContractDamageActivity.setShowDropdownMenu(showDropdownMenu, false) },
                    offset = DpOffset(
                        -SpacingTokens.spacing3,
                        SpacingTokens.spacing2,
                    ),
                    content = RentalContractDamageActivityDamagePicturesSectionItemsClosure3x1x5x2(
                        currentItem,
                        activity,
                        showDropdownMenu,
                    ),
                )
            }
        }
    }
}
