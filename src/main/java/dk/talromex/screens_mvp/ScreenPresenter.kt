/*
 * Base presenter that holds a screen's state and pushes it to an attached view on the main thread.
 * Assigning state starts renderState, which cancels any pending render and always updates the
 * loading indicator. Only when the lifecycle is at least STARTED and the state differs from the
 * last rendered one does it refresh the action button and contents and record that state as
 * rendered. onResume re-renders, and onDestroy cancels the scope and drops the view.
 * updateExistingContentsIfNeeded edits contents in place, optionally without rendering.
 */
package dk.talromex.screens_mvp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.BackendClient
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.Assets
import dk.talromex.presenter.model.LoadingState
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import javax.inject.Inject

abstract class ScreenPresenter<out Args : ScreenArgs, Contents : Any, View: ScreenView<Args, Contents>> : DefaultLifecycleObserver {
	/**
	 * Null until the first assignment, so reading args before then throws from requireNotNull.
	 */
	private var _args: @UnsafeVariance Args? = null
	protected lateinit var lifecycle: Lifecycle
	
	@Inject
	lateinit var backendClient: BackendClient
	private var renderedState: ScreenState<Contents>? = null
	private var renderStateJob: Job? = null
	var view: View? = null
		protected set
	
	var args: @UnsafeVariance Args
		get() = requireNotNull(_args)
		set(value) {
			// The view is told only when an earlier, different value is replaced; the first
			// assignment does not call updateArgs.
			_args?.also { if (it != value) view?.updateArgs(value) }
			_args = value
		}
	
	/**
	 * Feeds the enabled flag of the action button during each render; by default only the Updated
	 * state allows proceeding.
	 */
	open fun canProceed(): Boolean = state is ScreenState.ScreenStateWithContents.Updated
	
	/**
	 * SupervisorJob keeps one failing child from cancelling the scope; Main.immediate runs a
	 * launched block at once when already on the main thread.
	 */
	val presenterCoroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
	/**
	 * Starts as Loading; each assignment renders unless renderOnStateSet has been cleared.
	 */
	var state: ScreenState<Contents> = ScreenState.Loading()
		set(value) {
			field = value
			if (renderOnStateSet) renderState()
		}

	// Cleared only while updateExistingContentsIfNeeded stores a state that is not to be rendered.
	private var renderOnStateSet = true
	
	/**
	 * Compares by equality, so an equal state counts as rendered even if it is a different
	 * instance.
	 */
	fun isStateRendered(): Boolean = state == renderedState
	abstract fun onActionButtonClicked()
	
	protected fun showPlaceholder(
		title: CharSequence?,
		description: CharSequence?,
		illustrationResId: Int,
		illustrationTintColorRes: Int?,
		ctaColor: AbstractButton.Color?,
		ctaTitle: CharSequence?,
		ctaListener: (() -> Unit)?
	) {
		// Runs on the main scope; it does nothing once the view is dropped.
		presenterCoroutineScope.launch {
			view?.showPlaceholder(title, description, illustrationResId, illustrationTintColorRes, ctaColor, ctaTitle, ctaListener)
		}
	}
	
	protected fun showPlaceholder(
		title: CharSequence?,
		description: CharSequence?,
		asset: AnimationAsset,
		loopMode: AnimationAsset.LoopMode,
		ctaColor: AbstractButton.Color?,
		ctaTitle: CharSequence?,
		ctaListener: (() -> Unit)?
	) {
		presenterCoroutineScope.launch {
			view?.showPlaceholder(title, description, asset, loopMode, ctaColor, ctaTitle, ctaListener)
		}
	}
	
	// Cancels a pending render; contents are only rendered once the lifecycle is at least STARTED and the state changed
	private fun renderState() {
		// Only the newest state gets applied, since an older render still in flight is cancelled
		// here.
		renderStateJob?.cancel("Superseded by new rendering")
		renderStateJob = presenterCoroutineScope.launch {
			// lifecycle is read only after this check, so a render before attach returns without
			// touching it.
			if (view == null) return@launch
			if (isActive) updateLoadingState()
			// E.g. a state set to Updating while STOPPED shows UPDATING at once, and the contents
			// wait until onResume calls renderState.
			if (!isActive || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || state == renderedState) return@launch
			if (isActive) updateActionButton()
			if (isActive) showContents()
			// Recorded only when not cancelled, so an interrupted render leaves state unequal to
			// renderedState and the next one retries.
			if (isActive) renderedState = state
		}
	}
	
	private fun updateActionButton() { view?.updateActionButton(canProceed()) }
	
	private fun updateLoadingState() {
		view?.updateLoadingState(
			when (state) {
				is ScreenState.Failed,
				is ScreenState.ScreenStateWithContents.Updated,
				is ScreenState.ScreenStateWithContents.Outdated -> LoadingState.LOADED
				
				is ScreenState.Initializing,
				is ScreenState.Loading -> LoadingState.LOADING
				
				is ScreenState.ScreenStateWithContents.Updating -> LoadingState.UPDATING
			}
		)
	}
	
	/**
	 * Registering as observer makes onResume and onDestroy drive rendering and teardown.
	 */
	fun attach(lifecycle: Lifecycle, view: View) {
		this.view = view
		this.lifecycle = lifecycle
		this.lifecycle.addObserver(this)
	}
	
	override fun onDestroy(owner: LifecycleOwner) {
		super.onDestroy(owner)
		// A cancelled scope runs no block launched later, so no rendering follows.
		presenterCoroutineScope.cancel()
		this.view = null
	}
	
	/**
	 * With nothing recorded as rendered, the next render redraws the button and the full contents.
	 */
	fun onRenderedStateDropped() { this.renderedState = null }
	
	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		renderState()
	}
	
	protected fun showContents() {
		// The local copy lets smart casts work on the mutable property.
		when(val state = this.state) {
			is ScreenState.Failed -> showPlaceholderFailedErrorContents(state.errorContents)
			is ScreenState.Initializing,
			is ScreenState.Loading -> null
			is ScreenState.ScreenStateWithContents -> {
				// Contents equal to those last rendered are skipped, e.g. Updated to Outdated with
				// the same contents changes only the loading indicator.
				val renderedContents = renderedState?.contentsOrNull()
				state.contents.takeIf { it != renderedContents }?.let { newContents -> view?.showContents(newContents) }
			}
		}
	}
	
	fun showMessageErrorUnknown() {
		view?.showMessage(L10n.Error.unknown)
	}
	
	protected open fun showPlaceholderFailedErrorContents(errorContents: ScreenState.Failed.ErrorContents) {
		// Uses the error illustration without tint, CTA color, title or listener.
		showPlaceholder(errorContents.title, errorContents.description, Assets.EmptyState.error.drawableResId, null, null, null, null)
	}
	
	/**
	 * @param requireContents Whether to enforce this method be used only in states with contents (as opposed to loading/initializing)
	 */
	fun updateExistingContentsIfNeeded(
		predicate: (Contents) -> Boolean,
		update: (Contents) -> Contents,
		newStateProducer: (initialState: ScreenState.ScreenStateWithContents<Contents>, newContents: Contents) -> ScreenState.ScreenStateWithContents<Contents> = { initialState, newContents -> initialState.withNewContents(newContents) },
		finalizer: (Contents) -> Unit = { },
		requireContents: Boolean = true,
		emitStateUpdate: Boolean = true,
	) {
		// With requireContents set, a state without contents throws IllegalArgumentException;
		// otherwise such a call, or a false predicate, changes nothing and skips the finalizer.
		state.let { state ->
			require(!requireContents || state is ScreenState.ScreenStateWithContents)
			if(state is ScreenState.ScreenStateWithContents && predicate(state.contents))
				update(state.contents)
					.also { newContents ->
						// Without emitting, the state is stored but not rendered: the view already
						// shows what changed, e.g. typed text. A later render includes it.
						renderOnStateSet = emitStateUpdate
						this.state = newStateProducer(state, newContents)
						// Restored so later assignments render again.
						renderOnStateSet = true
						// Runs after the new state is stored, with the updated contents.
						finalizer(newContents)
					}
		}
	}
}
