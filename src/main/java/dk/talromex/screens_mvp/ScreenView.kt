/*
 * Contract a screen's UI fulfils so ScreenPresenter can drive it: contents, loading indicator,
 * action button, placeholders, messages and a progress HUD. The presenter calls
 * updateLoadingState, updateActionButton and showContents from its render coroutine on the main
 * dispatcher, and updateArgs when args are replaced by a different value.
 */
package dk.talromex.screens_mvp

import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.presenter.model.LoadingState
import dk.talromex.screens.ScreenArgs
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton

interface ScreenView<out Args : ScreenArgs, Contents : Any> {
	fun dismissProgressHUD(progressHUDResult: ProgressHUD.Result, completion: (() -> Unit)? = null)
	fun finish()
	fun hidePlaceHolder()
	fun showContents(contents: Contents)
	fun showMessage(message: String)
	
	/**
	 * The presenter's wrappers launch on its main scope and skip the call when no view is
	 * attached.
	 */
	@Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
	fun showPlaceholder(
		title: CharSequence?,
		description: CharSequence?,
		illustrationResId: Int,
		illustrationTintColorRes: Int?,
		ctaColor: AbstractButton.Color?,
		ctaTitle: CharSequence?,
		ctaListener: (() -> Unit)?
	)
	
	@Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
	fun showPlaceholder(
		title: CharSequence?,
		description: CharSequence?,
		asset: AnimationAsset,
		loopMode: AnimationAsset.LoopMode,
		ctaColor: AbstractButton.Color?,
		ctaTitle: CharSequence?,
		ctaListener: (() -> Unit)?
	)
	
	fun showProgressHUD()
	fun updateActionButton(enabled: Boolean)
	fun updateArgs(args: @UnsafeVariance Args)
	fun updateArgs(args: @UnsafeVariance Args, objectMapper: ObjectMapper)
	fun updateLoadingState(loadingState: LoadingState)
}
