/*
 * Lays out one how-it-works step as a padded column: the image loaded from the step's URL, then
 * the title and the description, with even spacing between them.
 */
package dk.talromex.screens.howitworks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens

/**
 * One page of the how-it-works pager: the step's image over its title and description.
 */
@Composable
internal fun HowItWorksStepView(howItWorksStep: HowItWorksStep, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(SpacingTokens.spacing4),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
    ) {
        // The URL is passed to Coil as a string. A null contentDescription leaves the image out of
        // accessibility output, and FillWidth scales it to the column's width while keeping its
        // aspect ratio.
        AsyncImage(
            model = howItWorksStep.imageUrl.toString(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Title(text = howItWorksStep.title)
        Subtitle(text = howItWorksStep.description)
    }
}
