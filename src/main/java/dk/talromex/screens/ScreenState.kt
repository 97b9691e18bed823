/*
 * Models a screen's loading lifecycle as a serializable sealed hierarchy: Initializing, Loading
 * and Failed hold no contents, while Updated, Outdated and Updating hold contents and differ only
 * in freshness. Each SerialName tags the subtype when a state is serialized. onScreenStateEvent
 * moves a state to its next one for each ScreenStateEvent, and the other members map the current
 * state to UI decisions such as refreshing, enabling input and showing a spinner.
 */
package dk.talromex.screens

import dk.talromex.screens.ScreenState.ScreenStateWithContents.Outdated
import dk.talromex.screens.ScreenState.ScreenStateWithContents.Updated
import dk.talromex.screens.ScreenState.ScreenStateWithContents.Updating
import dk.talromex.utils.L10n
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenState<out Contents : Any> {

    /**
     * Holds no contents; the type parameter only lets it stand in any ScreenState<Contents>.
     */
    @Serializable
    @SerialName("failed")
    data class Failed<out Contents : Any>(

        @SerialName("error_contents")
        val errorContents: ErrorContents,

        ) : ScreenState<Contents>() {

        @Serializable
        data class ErrorContents(val title: String?, val description: String?) {

            companion object {

                /**
                 * Has no title; every UPDATE_FAILED from a contentless state ends here.
                 */
                val default = ErrorContents(title = null, description = L10n.Error.unknown)
            }
        }
    }

    @Serializable
    @SerialName("initializing")
    class Initializing<out Contents : Any> : ScreenState<Contents>() {
    }

    @Serializable
    @SerialName("loading")
    class Loading<out Contents : Any> : ScreenState<Contents>() {
    }

    /**
     * Updated is current, Outdated needs a refresh, and Updating is refreshing while the old
     * contents stay visible.
     */
    @Serializable
    sealed class ScreenStateWithContents<out Contents : Any> : ScreenState<Contents>() {

        abstract val contents: Contents

        @Serializable
        @SerialName("updated")
        data class Updated<out Contents : Any>
            (
            override val contents: Contents,
        ) : ScreenStateWithContents<Contents>() {
        }

        @Serializable
        @SerialName("outdated")
        data class Outdated<out Contents : Any>
            (
            override val contents: Contents,
        ) : ScreenStateWithContents<Contents>() {
        }

        @Serializable
        @SerialName("updating")
        data class Updating<out Contents : Any>
            (
            override val contents: Contents,
        ) : ScreenStateWithContents<Contents>() {
        }

        fun withNewContents(newContents: @UnsafeVariance Contents): ScreenStateWithContents<Contents> {
            return when (this) {
                is Outdated -> Outdated(contents = newContents)
                is Updated -> Updated(contents = newContents)
                is Updating -> Updating(contents = newContents)
            }
        }
    }

    /**
     * False only while the state is still Initializing, that is, before restoration has finished.
     */
    val isInitialized: Boolean
        get() = this !is Initializing

    /**
     * Non-null only for the three with-contents states.
     */
    fun contentsOrNull(): Contents? {
        return when (this) {
            is Failed -> null
            is Initializing -> null
            is Loading -> null
            is ScreenStateWithContents -> contents
        }
    }

    /**
     * False only when contents are current or a refresh is already running, so Outdated and Failed
     * both ask for a new update.
     */
    fun needsUpdate(): Boolean {
        return when (this) {
            is Failed -> true
            is Initializing -> true
            is Loading -> true
            is Outdated -> true
            is Updated -> false
            is Updating -> false
        }
    }

    fun onScreenStateEvent(screenStateEvent: ScreenStateEvent): ScreenState<@UnsafeVariance Contents> {
        return when (screenStateEvent) {
            // Failed restarts as Loading and drops its error, any with-contents state becomes
            // Updating with the same contents (Updated(x) gives Updating(x)), and Initializing and
            // Loading stay unchanged.
            ScreenStateEvent.UPDATE_INITIATED -> {
                when (this) {
                    is Failed -> Loading()
                    is Initializing -> this
                    is Loading -> this
                    is ScreenStateWithContents -> Updating(contents = this.contents)
                }
            }
            // Marks existing contents stale without dropping them; states with no contents stay as
            // they are.
            ScreenStateEvent.UPDATE_PENDING -> {
                when (this) {
                    is Failed -> this
                    is Initializing -> this
                    is Loading -> this
                    is ScreenStateWithContents -> Outdated(contents = this.contents)
                }
            }
            // With contents, a failure falls back to Outdated, so the old data stays shown;
            // otherwise the state becomes Failed with the default error, replacing any earlier
            // error contents.
            ScreenStateEvent.UPDATE_FAILED -> {
                when (this) {
                    is Failed -> Failed(errorContents = Failed.ErrorContents.default)
                    is Initializing -> Failed(errorContents = Failed.ErrorContents.default)
                    is Loading -> Failed(errorContents = Failed.ErrorContents.default)
                    is ScreenStateWithContents -> Outdated(contents = this.contents)
                }
            }
        }
    }

    /**
     * checkNotNull throws IllegalStateException in Failed, Initializing and Loading, so call this
     * only when hasContents() is true.
     */
    fun requireContents(): Contents {
        val contents = this.contentsOrNull()
        checkNotNull(contents)
        return contents
    }

    /**
     * Input stays off only while there is nothing to show yet; during Updating the caller's flag
     * decides.
     */
    fun shouldUserInteractionBeEnabled(enableInteractionOnUpdating: Boolean): Boolean {
        return when (this) {
            is Failed -> true
            is Initializing -> false
            is Loading -> false
            is Outdated -> true
            is Updated -> true
            is Updating -> enableInteractionOnUpdating
        }
    }

    /**
     * Matches the default mapping except that Updating shows no spinner.
     */
    fun toScreenWorkInProgressIndicationMinimal(): ScreenWorkInProgressIndication {
        return when (this) {
            is Failed -> ScreenWorkInProgressIndication.None
            is Initializing -> ScreenWorkInProgressIndication.Spinner(0.0f)
            is Loading -> ScreenWorkInProgressIndication.Spinner(0.0f)
            is Outdated -> ScreenWorkInProgressIndication.None
            is Updated -> ScreenWorkInProgressIndication.None
            is Updating -> ScreenWorkInProgressIndication.None
        }
    }

    /**
     * Unlike the minimal mapping, Updating also gets a spinner, with a different value than
     * Initializing and Loading.
     */
    fun toScreenWorkInProgressIndicationDefault(): ScreenWorkInProgressIndication {
        return when (this) {
            is Failed -> ScreenWorkInProgressIndication.None
            is Initializing -> ScreenWorkInProgressIndication.Spinner(0.0f)
            is Loading -> ScreenWorkInProgressIndication.Spinner(0.0f)
            is Outdated -> ScreenWorkInProgressIndication.None
            is Updated -> ScreenWorkInProgressIndication.None
            is Updating -> ScreenWorkInProgressIndication.Spinner(0.7f)
        }
    }
}

/**
 * Uses a star projection because the type arguments are erased at runtime; true exactly when
 * contentsOrNull() is non-null.
 */
fun <Contents : Any> ScreenState<Contents>.hasContents(): Boolean = when (this) {
    is ScreenState.ScreenStateWithContents<*> -> true
    is ScreenState.Initializing -> false
    is ScreenState.Loading -> false
    is ScreenState.Failed -> false
}
