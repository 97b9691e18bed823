package dk.talromex.utils

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory

/**
 * Loads Lottie animations from the app's assets ahead of use. Lottie caches each composition by
 * its asset name, so a later load of the same asset is served from that cache.
 */
object AssetPreloader {
    fun preload(context: Context, assetName: String) {
        LottieCompositionFactory.fromAsset(context, assetName)
    }
}
