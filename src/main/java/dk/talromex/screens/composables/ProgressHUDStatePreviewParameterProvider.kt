/*
 * Feeds a fixed list of HUD states to Compose previews, so the loading, image, short-text and
 * long-text variants each render.
 */
package dk.talromex.screens.composables

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Only "Well done!" is under 15 characters; "We failed, sorry" has 16, so it previews the long
 * duration.
 */
class ProgressHUDStatePreviewParameterProvider :
    CollectionPreviewParameterProvider<ProgressHUDState>(
        listOf(
            ProgressHUDState.Loading,
            ProgressHUDState.success(),
            ProgressHUDState.success("Well done!"),
            ProgressHUDState.error("We failed, sorry"),
            ProgressHUDState.message(
                text = "An unknown error occurred. Please try again and contact us if the problem persists.",
                userDismissible = true,
            ),
        ),
    )
