package dk.talromex.components.assets

/**
 * A Lottie animation shipped in the app's assets, named by its file name there.
 */
data class AnimationAsset(val name: String) {
    enum class LoopMode {
        LOOP,
        PLAY_ONCE
    }
}
