/*
 * Composable pieces of a pictures editor. Three ScreenScope extensions each emit a title Text and
 * then an explanation Text from L10n, styled by TalroMexTheme. Two plain composables render the
 * delete and replace labels. None of them keeps state; each only reads theme values and localized
 * strings.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.screens.ScreenScope
import androidx.compose.material3.Text

@Composable
fun ScreenScope.picturesSection() {
    // The two Texts are emitted without a wrapping layout, so the caller's container decides how
    // they are stacked.
    Text(
        text = L10n.EditRentalAd.Pictures.title,
        style = TalroMexTheme.typography.titleL,
    )
    Text(
        text = L10n.EditRentalAd.Pictures.explanation,
        style = TalroMexTheme.typography.bodyL,
    )
}

@Composable
fun ScreenScope.mainPhotoSection() {
    // The photo subsections use the smaller titleS and bodyM styles, below the section's titleL
    // and bodyL.
    Text(
        text = L10n.EditRentalAd.Pictures.MainPhoto.title,
        style = TalroMexTheme.typography.titleS,
    )
    Text(
        text = L10n.EditRentalAd.Pictures.MainPhoto.explanation,
        style = TalroMexTheme.typography.bodyM,
    )
}

@Composable
fun ScreenScope.otherPhotosSection() {
    Text(
        text = L10n.EditRentalAd.Pictures.OtherPhotos.title,
        style = TalroMexTheme.typography.titleS,
    )
    Text(
        text = L10n.EditRentalAd.Pictures.OtherPhotos.explanation,
        style = TalroMexTheme.typography.bodyM,
    )
}

@Composable
fun deleteButton() {
    // Unlike replaceButton, this label gets the red foreground colour.
    Title(text = L10n.Shared.delete, color = TalroMexTheme.colors.foregroundRed60)
}

@Composable
fun replaceButton() {
    Title(text = L10n.Shared.replace)
}
