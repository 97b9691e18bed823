/*
 * Defines the contract shared by every screen's arguments: two flags, excluded from JSON, that
 * describe flow-root and relaunch behaviour, plus a rule for whether two args denote the same
 * screen. The companion object holds helpers for trimming a back-stack list at its last root
 * screen and for building a screen key from class name and hash code.
 */
package dk.talromex.screens

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.rental_ad.edit.BaseRentalAdEditProfileScreenArgs
import dk.talromex.screens.splash.SplashScreenArgs
import kotlin.math.abs
import kotlin.reflect.KType
import kotlin.reflect.typeOf

interface ScreenArgs {
    @get:JsonIgnore
    val isFlowRoot: Boolean
        get() = true

    @get:JsonIgnore
    val rootScreenRelaunch: Boolean
        get() = false

    /**
     * True when the classes match, or both are rental-ad edit args; when both sides are
     * Identifiable, their identifiers must also be equal.
     */
    @JsonIgnore
    fun isSameScreenThan(otherScreenArgs: ScreenArgs): Boolean =
        (javaClass == otherScreenArgs.javaClass
            || this is BaseRentalAdEditProfileScreenArgs && otherScreenArgs is BaseRentalAdEditProfileScreenArgs)
            && (this !is Identifiable<*> || otherScreenArgs !is Identifiable<*> || this.identifier == otherScreenArgs.identifier)

    companion object {
        const val EXTRA_ARGS: String = "EXTRA_ARGS"

        /**
         * Args types of screens that may be started without args, such as the launcher screen;
         * ScreenActivity logs no error when these arrive without EXTRA_ARGS.
         */
        val EMPTY_ARGS_EXPECTED_KTYPES: List<KType> = listOf(typeOf<SplashScreenArgs>())


        // For [A, B, C, B, D] with a predicate matching B, the last match is index 3. This gives
        // [D], or [B, D] when relaunching. A null predicate or no match returns the list
        // unchanged.
        fun dropUntilRootScreen(
            screenArgsList: List<ScreenArgs>,
            rootScreenPredicate: ((ScreenArgs) -> Boolean)? = null,
            rootScreenRelaunch: Boolean = false
        ): List<ScreenArgs> =
            if (rootScreenPredicate != null) {
                val rootScreenIndex =
                    screenArgsList.indexOfLast(rootScreenPredicate)
                // The root screen itself stays in the result only when it is relaunched
                if (rootScreenIndex != -1) screenArgsList.drop(rootScreenIndex + if (rootScreenRelaunch) 0 else 1) else screenArgsList
            } else {
                screenArgsList
            }

        // "AboutScreenArgs" with hash code -42 gives "About-42". Widening to Long keeps abs
        // non-negative even for Int.MIN_VALUE. Null args map to ScreenKey.missing.
        fun toScreenKey(screenArgs: ScreenArgs?): ScreenKey =
            screenArgs?.let {
                ScreenKey(
                    it.javaClass.simpleName.replace("ScreenArgs", "-") +
                        abs(it.hashCode().toLong())
                )
            } ?: ScreenKey.missing
    }
}
