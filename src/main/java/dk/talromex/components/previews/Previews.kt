package dk.talromex.components.previews

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews on a small phone held upright.
 */
@Preview(name = "Small screen portrait", showBackground = true, widthDp = 320, heightDp = 568)
annotation class SmallScreenPortraitPreviews

/**
 * Previews on the portable device classes: phone, foldable and tablet.
 */
@Preview(name = "Phone", showBackground = true, device = Devices.PHONE)
@Preview(name = "Foldable", showBackground = true, device = Devices.FOLDABLE)
@Preview(name = "Tablet", showBackground = true, device = Devices.TABLET)
annotation class PortablePreviews
