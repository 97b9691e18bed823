/*
 * Builds the lazy-list item for the owner's message: an expandable text cell holding the comments,
 * a localized see-more label, a title formatted with the owner's name, and an icon. The factory
 * captures owner and comments in a body object and returns a lambda that forwards the item scope
 * to it, though the body never uses that scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import androidx.compose.ui.layout.ContentScale

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.ExpandableTextCell
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.images.AsyncImage
import dk.talromex.domain.model.images.ImageSource
import dk.talromex.utils.L10n
import io.ktor.http.Url

internal class RentalContractGoodToKnowActivityOwnerSectionItemsClosureBody(
    private val owner: RentalContractGoodToKnow.Owner,
    private val comments: String,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The icon slot picks its content during composition. When owner.avatar is non-null, its
        // string form is loaded as a remote image, clipped to a circle at the default icon size
        // and cropped to fill it. AsyncImage also receives a local rounded avatar asset.
        ExpandableTextCell(
            text = comments,
            expandText = L10n.Shared.seeMore,
            icon = {
                owner.avatar?.let { avatarUrl ->
                    AsyncImage(
                        ImageSource.Remote(Url(avatarUrl.toString())),
                        TalroMexTheme.sizes.defaultIcon,
                        null,
                        Modifier.size(TalroMexTheme.sizes.defaultIcon)
                            .clip(TalroMexTheme.shapes.circle),
                        ImageSource.LocalAsset(Assets.Avatar.Rounded.w32),
                        contentScale = ContentScale.Crop,
                    )
                } ?: kotlin.run {
                    // Reached only when avatar is null, because the let block returns Unit rather
                    // than null. It shows the comment drawable tinted blue, with no content
                    // description.
                    Image(
                        painterResource(Assets.Rental.Keyless.GoodToKnow.comment.drawableResId),
                        null,
                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
                    )
                }
            },
            title = L10n.Rental.Contract.Steps.GoodToKnow.MessageFromOwner.title(owner.name),
        )
    }
}

internal fun RentalContractGoodToKnowActivityOwnerSectionItemsClosure(owner: RentalContractGoodToKnow.Owner, comments: String): @Composable (LazyItemScope) -> Unit {
    val body = RentalContractGoodToKnowActivityOwnerSectionItemsClosureBody(owner, comments)
    return { p1 -> body(p1) }
}
