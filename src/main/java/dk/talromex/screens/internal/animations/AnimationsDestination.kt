/*
 * Defines the serializable navigation destinations for the animations screens: one fixed index
 * entry, and one player entry per animation asset, each with a display title.
 */
package dk.talromex.screens.internal.animations

import dk.talromex.components.assets.AnimationAsset
import dk.talromex.utils.extensions.capitalize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
public sealed interface AnimationsDestination {
    public val name: String
        get() = this::class.simpleName ?: error("Unexpected destination with no name")

    public val title: String

    @Serializable
    @SerialName("index")
    public data object Index : AnimationsDestination, InternalAnimationsDestinationIndex {
        override val title: String = "Animations"
    }

    @Serializable
    @SerialName("animation_player")
    public data class Player(
        public val animationAsset: AnimationAsset,
    ) : AnimationsDestination {
        /**
         * Adds the asset name so that each player destination gets a distinct name instead of the
         * shared class-name default.
         */
        override val name: String = "animation_player-${animationAsset.name}"

        /**
         * Example: "walking_dog.json" becomes "walking dog" before the capitalize extension is
         * applied with the default locale.
         */
        override val title: String = animationAsset.name
            .replace("_", " ")
            .removeSuffix(".json")
            .capitalize(Locale.getDefault())
    }
}
