/*
 * Collects every AnimationAsset held by the AnimationAssets object through reflection: it takes
 * the object's declared members, keeps only properties without an extension receiver, and calls
 * each getter on AnimationAssets itself.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import javax.inject.Inject
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMembers
import kotlin.reflect.full.extensionReceiverParameter

public class GetAnimationAssetsInteractor @Inject constructor() {
  /** Retrieves all the animation assets in the [AnimationAssets] object. */
  @Suppress("UNCHECKED_CAST")
  public fun getAnimationAssets(): List<AnimationAsset> {
    // Reads every declared, non-extension property of the object through reflection.
    val declaredMembers = AnimationAssets::class.declaredMembers

    // The casts assume every kept property returns an AnimationAsset, and a property of any other
    // type fails here at runtime with ClassCastException.
    return (declaredMembers.filter { member -> member.extensionReceiverParameter == null && member is KProperty1<*, *> } as List<KProperty1<*, *>>)
      .map { animationAssetProvider ->
        animationAssetProvider.getter.call(AnimationAssets) as AnimationAsset
      }
  }
}
