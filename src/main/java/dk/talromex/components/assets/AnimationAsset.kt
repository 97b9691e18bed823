package dk.talromex.components.assets

import kotlinx.serialization.Serializable

/**
 * A Lottie animation shipped in the app's assets, named by its file name there.
 */
@Serializable
data class AnimationAsset(val name: String) {
    @Serializable
    enum class LoopMode {
        LOOP,
        PLAY_ONCE
    }
}
