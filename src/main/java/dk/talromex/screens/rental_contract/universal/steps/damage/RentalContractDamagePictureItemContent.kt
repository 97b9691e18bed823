/*
 * Draws one row of the damage picture list: a cell with a numbered title, a status subtitle, a
 * thumbnail and an accessory, plus a dropdown menu anchored over it. Tapping the cell opens the
 * menu. Which option the menu holds depends on the item's state: Retry for Failed, Preview for
 * Uploaded, and nothing while Uploading. The menu's open flag is remembered state that is also
 * handed to the action objects, so each action closes the menu before it calls the activity's view
 * model.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.DropdownMenuItem
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

@Composable
internal fun LazyItemScope.RentalContractDamagePictureItemContent(
    index: Int,
    items: List<RentalContractDamagePictureItem>,
    activity: RentalContractDamageActivity
) {
    // index must lie within items, or this lookup throws.
    val item = items[index]
    // Kept per row across recompositions; false means the menu is closed, and both the dismiss
    // callback and the actions reset it to false.
    val showDropdownMenu = remember { mutableStateOf(false) }

    // TopStart alignment stacks the cell and the menu anchor box in the same area, so the menu
    // opens over the row and not beside it.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The thumbnail loads the remote URL for Uploaded items and the local file path for Failed
        // or Uploading ones, showing the car template while loading, on error or on null data. The
        // title numbers photos from one, so index 0 reads as photo "1".
        Cell(
            title = {
                Title(L10n.Rental.Contract.Steps.Damage.Photos.photo((index + 1).toString()))
                when (item) {
                    is RentalContractDamagePictureItem.Uploaded -> {
                        // A subtitle appears only for finished states; an Uploading row shows just
                        // its title.
                        Subtitle(L10n.Rental.Contract.Steps.Photos.States.uploaded)
                    }

                    is RentalContractDamagePictureItem.Failed -> {
                        Subtitle(L10n.Rental.Contract.Steps.Photos.States.failed)
                    }

                    is RentalContractDamagePictureItem.Uploading -> Unit
                }
            },
            image = {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(
                            when (item) {
                                is RentalContractDamagePictureItem.Uploaded -> item.picture.url
                                is RentalContractDamagePictureItem.Failed -> item.pictureFilePath
                                is RentalContractDamagePictureItem.Uploading -> item.pictureFilePath
                            }
                        )
                        .placeholder(Assets.Rental.carTemplate.drawableResId)
                        .error(Assets.Rental.carTemplate.drawableResId)
                        .fallback(Assets.Rental.carTemplate.drawableResId)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(TalroMexTheme.sizes.carImage)
                        .clip(TalroMexTheme.shapes.inner),
                    contentScale = ContentScale.Crop
                )
            },
            onClick = { showDropdownMenu.value = true },
            accessory = {
                when (item) {
                    is RentalContractDamagePictureItem.Uploaded,
                    is RentalContractDamagePictureItem.Failed -> {
                        // The "more" icon marks rows whose menu has an option, tinted gray.
                        Image(
                            painter = painterResource(id = Assets.Navigation.Cell.more.drawableResId),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
                        )
                    }

                    is RentalContractDamagePictureItem.Uploading -> {
                        // While uploading, a spinner replaces the icon; a tap still sets the flag,
                        // but the menu has no items to show.
                        Spinner(
                            sizeDp = SpinnerDefaults.iconSize
                        )
                    }
                }
            },
            style = Cell.Style.Regular()
        )

        // Centering this box anchors the menu at the middle of the cell; the offset then moves it
        // left by spacing3 and down by spacing2.
        Box(
            modifier = Modifier.align(Alignment.Center),
            contentAlignment = Alignment.TopStart
        ) {
            DropdownMenu(
                expanded = showDropdownMenu.value,
                onDismissRequest = { showDropdownMenu.value = false },
                offset = DpOffset(
                    x = -SpacingTokens.spacing3,
                    y = SpacingTokens.spacing2
                ),
            ) {
                // Each state gets at most one option, and the action receives this exact item so
                // it works on the row that was tapped.
                when (item) {
                    is RentalContractDamagePictureItem.Failed -> {
                        // Retry is drawn as a non-primary item and is only offered for Failed
                        // items, which matches the cast in the retry action.
                        DropdownMenuItem(
                            title = L10n.Base.retry,
                            primary = false,
                            actionPlacement = DropdownMenuItem.ActionPlacement.Right,
                            onClick = RentalContractDamagePictureRetryAction(
                                activity = activity,
                                item = item,
                                showDropdownMenu = showDropdownMenu
                            )
                        )
                    }

                    is RentalContractDamagePictureItem.Uploaded -> {
                        // Preview is only offered once the picture has a remote URL, i.e. for
                        // Uploaded items.
                        DropdownMenuItem(
                            title = L10n.Base.preview,
                            actionPlacement = DropdownMenuItem.ActionPlacement.Right,
                            onClick = RentalContractDamagePicturePreviewAction(
                                activity = activity,
                                item = item,
                                showDropdownMenu = showDropdownMenu
                            )
                        )
                    }

                    is RentalContractDamagePictureItem.Uploading -> Unit
                }
            }
        }
    }
}
