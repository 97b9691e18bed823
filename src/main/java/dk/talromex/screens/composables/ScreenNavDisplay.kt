/*
 * Builds the content transforms that the ScreenNavDisplay composable takes as its defaults for
 * forward, pop and predictive-back navigation. Forward and pop both cross-fade scenes using tweens
 * of equal length. Predictive back fades the incoming scene in on a spring while shrinking the
 * outgoing one.
 */
package dk.talromex.screens.composables

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation3.ui.Scene
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * Transition specs used by [ScreenNavDisplay].
 */
public object ScreenNavDisplay {
    /**
     * Length of each default cross-fade tween; with 700, both fades finish together after 0.7 s.
     */
    public const val DEFAULT_TRANSITION_DURATION_MILLISECOND: Int = 700

    public val NoTransitionSpec: ContentTransform = ContentTransform(
        EnterTransition.None,
        ExitTransition.None,
    )

    /**
     * Returned as a lambda so NavDisplay can evaluate it inside its transition scope; fade-in and
     * fade-out share one duration, so the two scenes cross-fade in lockstep.
     */
    public fun <T : Any> defaultTransitionSpec(
        transitionDurationMillisecond: Int = DEFAULT_TRANSITION_DURATION_MILLISECOND,
    ): AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform =
        {
            ContentTransform(
                fadeIn(
                    animationSpec = tween(
                        durationMillis = transitionDurationMillisecond,
                    )
                ),
                fadeOut(
                    animationSpec = tween(
                        durationMillis = transitionDurationMillisecond,
                    )
                ),
            )
        }

    /**
     * Same cross-fade as the forward spec, so pushing and popping look alike unless a caller
     * overrides one of them.
     */
    public fun <T : Any> defaultPopTransitionSpec(
        transitionDurationMillisecond: Int = DEFAULT_TRANSITION_DURATION_MILLISECOND,
    ): AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform =
        {
            ContentTransform(
                fadeIn(
                    animationSpec = tween(
                        durationMillis = transitionDurationMillisecond,
                    )
                ),
                fadeOut(
                    animationSpec = tween(
                        durationMillis = transitionDurationMillisecond,
                    )
                ),
            )
        }

    /**
     * The Int lambda parameter is not read. Damping 1f keeps the fade-in from overshooting, and
     * the outgoing scene shrinks toward 70% of its size on a softer spring (stiffness 400 versus
     * 1600), so it settles later.
     */
    public fun <T : Any> defaultPredictivePopTransitionSpec(): AnimatedContentTransitionScope<Scene<T>>.(Int) -> ContentTransform =
        {
            ContentTransform(
                fadeIn(
                    animationSpec = spring(
                        dampingRatio = 1f,
                        stiffness = 1600f,
                    ),
                ),
                scaleOut(
                    animationSpec = spring(
                        stiffness = 400f,
                    ),
                    targetScale = 0.7f,
                ),
            )
        }
}
