@file:JvmName("ScreenNavDisplayKt")

package dk.talromex.screens.composables

import androidx.compose.runtime.Composable

import androidx.compose.ui.Alignment
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.ui.Modifier
import androidx.navigation3.ui.NavDisplay
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.ui.Scene
import androidx.navigation3.ui.SceneStrategy
import androidx.compose.animation.SharedTransitionScope
import androidx.navigation3.ui.SinglePaneSceneStrategy
import androidx.navigation3.ui.SceneDecoratorStrategy
import androidx.compose.animation.SizeTransform

/**
 * Displays the given entries using the app's default screen transitions.
 *
 * @param backStack The entries to display.
 * @param modifier The modifier to be applied to the layout.
 * @param contentAlignment The alignment of the displayed content.
 * @param sceneStrategies The scene strategies; by default a single pane strategy.
 * @param sceneDecoratorStrategies Additional strategies passed to the display; empty by default.
 * @param sizeTransform Not used.
 * @param sharedTransitionScope Optional shared transition scope.
 * @param transitionSpec Transition used when navigating forward.
 * @param popTransitionSpec Transition used when popping the back stack.
 * @param predictivePopTransitionSpec Transition used during a predictive back gesture.
 * @param onBack Invoked when the user navigates back.
 */
@Composable
public fun <T : Any> ScreenNavDisplay(
	backStack: List<NavEntry<T>>,
	modifier: Modifier = Modifier,
	contentAlignment: Alignment = Alignment.TopStart,
	sceneStrategies: List<SceneStrategy<T>> = listOf(SinglePaneSceneStrategy()),
	sceneDecoratorStrategies: List<SceneDecoratorStrategy<T>> = emptyList(),
	sizeTransform: SizeTransform? = null,
	sharedTransitionScope: SharedTransitionScope? = null,
	transitionSpec: AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform = ScreenNavDisplay.defaultTransitionSpec(),
	popTransitionSpec: AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform = ScreenNavDisplay.defaultPopTransitionSpec(),
	predictivePopTransitionSpec: AnimatedContentTransitionScope<Scene<T>>.(Int) -> ContentTransform = ScreenNavDisplay.defaultPredictivePopTransitionSpec(),
	onBack: () -> Unit,
) {
	// sizeTransform is not forwarded here, so any value passed for it has no effect on the
	// display.
	NavDisplay(
		backStack,
		modifier,
		contentAlignment,
		sceneStrategies,
		sceneDecoratorStrategies,
		sharedTransitionScope,
		transitionSpec,
		popTransitionSpec,
		predictivePopTransitionSpec,
		onBack,
	)
}
