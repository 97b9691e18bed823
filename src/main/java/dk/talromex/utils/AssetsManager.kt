/*
 * Passes the names of the keylessPhotos and magicLoading animation assets to AssetPreloader, one
 * after the other, each with the injected application context.
 */
package dk.talromex.utils

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import dk.talromex.components.assets.AnimationAssets
import javax.inject.Inject

@dev.zacsweers.metro.Inject
class AssetsManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun preloadRentalContractAnimations() {
        AssetPreloader.preload(context, AnimationAssets.keylessPhotos.name)
        AssetPreloader.preload(context, AnimationAssets.magicLoading.name)
    }
}
