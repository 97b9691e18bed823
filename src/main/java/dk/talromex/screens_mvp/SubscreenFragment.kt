/*
 * Hosts one section of a larger screen, whose own layout adds a placeholder, a spinner and an
 * action button around an inner contents binding that each subclass inflates. The injected
 * presenter and object mapper are needed from onCreate on. There the JSON arguments are decoded
 * into presenter.args and any saved presenter state is restored. onViewCreated wires the action
 * button and attaches the presenter, which then drives this view through the ScreenView callbacks
 * to swap placeholder and contents, show loading states and show the progress HUD. In
 * onSaveInstanceState the presenter state is written back to JSON, so it survives recreation.
 */
package dk.talromex.screens_mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.databinding.FragmentSubscreenBinding
import dk.talromex.presenter.model.LoadingState
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.view.base.BoundFragment
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.SpinnerView
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

/**
 * Also implements ScreenView itself, so the presenter can be attached with this fragment cast to
 * View.
 */
abstract class SubscreenFragment<Args : ScreenArgs, Contents : Any, InnerContentsBinding : ViewBinding,
    Presenter : ScreenPresenter<Args, Contents, View>,
    View : ScreenView<Args, Contents>>
    : BoundFragment<FragmentSubscreenBinding>(), ScreenView<Args, Contents> {

    /**
     * Must be injected before onCreate runs, since setupArgs and state restoration both write to
     * it there.
     */
    @Inject
    lateinit var presenter: Presenter

    /**
     * Non-null only between onCreateView and onDestroyView; innerContentsBinding throws outside
     * that window.
     */
    private var _innerContentsBinding: InnerContentsBinding? = null

    /**
     * Read once in setupActionButton: NONE hides the button, NORMAL and SCROLL both show it.
     */
    protected open val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    /**
     * Its updatingStyle decides in updateLoadingState whether the spinner appears and whether
     * contents are hidden while updating.
     */
    protected open val screenLoadingStateType: FragmentScreenLoadingStateType =
        FragmentScreenLoadingStateType(FragmentScreenLoadingStateType.UpdatingStyle.SPINNER)

    private val screenActivity: ScreenActivity<*, *, *, *, *>
        get() = requireActivity() as ScreenActivity<*, *, *, *, *>

    /**
     * Last state applied to the current view; null means nothing has been applied yet, so the
     * first updateLoadingState call always renders.
     */
    private var loadingState: LoadingState? = null

    /**
     * Shows the placeholder with a static illustration and hides the inner contents layout, so
     * only one of the two is ever visible.
     */
    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        illustrationResId: Int,
        illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) {
        fragmentBinding.placeholder.setTitle(title)
        fragmentBinding.placeholder.setDescription(description)
        fragmentBinding.placeholder.setIllustration(illustrationResId, illustrationTintColorRes)
        fragmentBinding.placeholder.setCtaColor(ctaColor)
        fragmentBinding.placeholder.setCtaTitle(ctaTitle)
        fragmentBinding.placeholder.setCtaListener(ctaListener)
        fragmentBinding.placeholder.visibility = android.view.View.VISIBLE
        fragmentBinding.innerContentsLayout.visibility = android.view.View.GONE
    }

    /**
     * Same swap as the illustration variant, but the placeholder plays an animation asset with the
     * given loop mode.
     */
    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) {
        fragmentBinding.placeholder.setTitle(title)
        fragmentBinding.placeholder.setDescription(description)
        fragmentBinding.placeholder.setAnimationAsset(asset, loopMode)
        fragmentBinding.placeholder.setCtaColor(ctaColor)
        fragmentBinding.placeholder.setCtaTitle(ctaTitle)
        fragmentBinding.placeholder.setCtaListener(ctaListener)
        fragmentBinding.placeholder.visibility = android.view.View.VISIBLE
        fragmentBinding.innerContentsLayout.visibility = android.view.View.GONE
    }


    /**
     * Reverses either showPlaceholder variant, bringing the inner contents layout back.
     */
    override fun hidePlaceHolder() {
        fragmentBinding.placeholder.visibility = android.view.View.GONE
        fragmentBinding.innerContentsLayout.visibility = android.view.View.VISIBLE
    }

    /**
     * Shared by argument decoding, updateArgs and the saved-state round trip, so args and state
     * use one JSON format.
     */
    @Inject
    lateinit var objectMapper: ObjectMapper
    protected abstract val argsClass: Class<Args>

    /**
     * A TypeReference is needed because ScreenState<Contents> is generic and a plain Class would
     * lose Contents to type erasure.
     */
    protected abstract val stateTypeReference: TypeReference<ScreenState<Contents>>

    /**
     * Called from onCreateView only after the base class has inflated the fragment binding.
     */
    protected abstract fun inflateInnerContentsBinding(): InnerContentsBinding

    /**
     * Binding of the inner contents, available between onCreateView and onDestroyView
     */
    protected val innerContentsBinding: InnerContentsBinding
        get() = requireNotNull(_innerContentsBinding)

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSubscreenBinding {
        return FragmentSubscreenBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Args are set on every creation. State is restored only when a saved bundle holds STATE_KEY,
     * so a fresh fragment keeps the presenter's initial state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupArgs()
        val stateJson = savedInstanceState?.getString(STATE_KEY)
        if (stateJson != null) {
            // Called before the restored state replaces the current one.
            presenter.onRenderedStateDropped()
            val state = objectMapper.readValue(stateJson, stateTypeReference)
            presenter.state = state
        }

    }

    /**
     * The base call inflates the outer layout first, then the subclass's inner binding is created
     * and stored.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        _innerContentsBinding = inflateInnerContentsBinding()
        return view
    }

    /**
     * Both are cleared before super so no binding or stale loading state outlives the view. The
     * next view then applies its first loading state in full.
     */
    override fun onDestroyView() {
        _innerContentsBinding = null
        loadingState = null
        super.onDestroyView()
    }

    /**
     * Pairs with onCreate: the whole presenter state goes into the bundle as one JSON string under
     * STATE_KEY.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val stateJson = objectMapper.writeValueAsString(presenter.state)
        outState.putString(STATE_KEY, stateJson)
    }

    /**
     * The button is wired before attach, and the presenter is told that nothing is rendered yet,
     * because a new view starts blank even when state was restored.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionButton()
        presenter.onRenderedStateDropped()
        // Unchecked cast; a subclass must implement its View type, or this throws.
        presenter.attach(lifecycle, this as View)
    }

    private fun setupActionButton() {
        fragmentBinding.actionButton.setOnClickListener { presenter.onActionButtonClicked() }
        fragmentBinding.actionButton.isVisible = when (screenActionButtonType) {
            ScreenActionButtonType.NONE -> false
            ScreenActionButtonType.NORMAL -> true
            ScreenActionButtonType.SCROLL -> true
        }
    }

    /**
     * Reads the same "EXTRA_ARGS" key that updateArgs writes; requireArguments throws if the
     * fragment has no arguments bundle.
     */
    private fun setupArgs() {
        presenter.args = objectMapper.readValue(
            requireArguments().getString(
                "EXTRA_ARGS"
            ), argsClass
        )
    }

    /**
     * Only swaps visibility like hidePlaceHolder.
     */
    override fun showContents(contents: Contents) {
        fragmentBinding.placeholder.visibility = android.view.View.GONE
        fragmentBinding.innerContentsLayout.visibility = android.view.View.VISIBLE
    }

    override fun showProgressHUD() {
        ProgressHUD.show(childFragmentManager)
    }

    override fun dismissProgressHUD(progressHUDResult: ProgressHUD.Result, completion: (() -> Unit)?) {
        ProgressHUD.dismiss(progressHUDResult, completion)
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Final so no subclass can make a partial section close the whole screen.
     */
    final override fun finish() {
        throw RuntimeException("SubscreenFragment instances can't be finished since they are just a partial sections of a full screen")
    }

    /**
     * Repeated calls with the same state are ignored, so animations aren't restarted.
     */
    override fun updateLoadingState(loadingState: LoadingState) {

        if (this.loadingState != loadingState) {
            this.loadingState = loadingState

            // The first when sets contents visibility and alpha; the second sets the spinner.
            when (loadingState) {
                LoadingState.LOADED -> {
                    fragmentBinding.contentsLayout.visibility = android.view.View.VISIBLE
                    fragmentBinding.contentsLayout.animate().alpha(1f).start()
                }
                LoadingState.UPDATING -> {
                    // LOADED fades contents in. LOADING always hides them at alpha 0. UPDATING
                    // hides them only under SPINNER_HIDING_CONTENT.
                    if (screenLoadingStateType.updatingStyle == FragmentScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT) {
                        fragmentBinding.contentsLayout.visibility = android.view.View.GONE
                        fragmentBinding.contentsLayout.alpha = 0f
                    } else {
                        fragmentBinding.contentsLayout.visibility = android.view.View.VISIBLE
                        fragmentBinding.contentsLayout.animate().alpha(1f).start()
                    }
                }
                LoadingState.LOADING -> {
                    fragmentBinding.contentsLayout.visibility = android.view.View.GONE
                    fragmentBinding.contentsLayout.alpha = 0f
                }
            }

            when (loadingState) {
                LoadingState.LOADED -> {
                    fragmentBinding.spinnerView.visibility = android.view.View.GONE
                    fragmentBinding.spinnerView.setState(SpinnerView.State.STOPPED)
                }

                LoadingState.UPDATING, LoadingState.LOADING -> {
                    when (screenLoadingStateType.updatingStyle) {
                        FragmentScreenLoadingStateType.UpdatingStyle.SPINNER -> {
                            fragmentBinding.spinnerView.visibility = android.view.View.VISIBLE
                            fragmentBinding.spinnerView.setState(SpinnerView.State.LOADING)
                        }
                        // Example: UPDATING with this style leaves the contents visible, with
                        // alpha animated to 1, while the spinner is gone and STOPPED. LOADING
                        // shows a running spinner over hidden contents.
                        FragmentScreenLoadingStateType.UpdatingStyle.SPINNER_ONLY_IF_NOT_UPDATING -> {
                            fragmentBinding.spinnerView.visibility =
                                if (loadingState == LoadingState.LOADING) android.view.View.VISIBLE else android.view.View.GONE
                            fragmentBinding.spinnerView.setState(
                                if (loadingState == LoadingState.LOADING) SpinnerView.State.LOADING else SpinnerView.State.STOPPED)
                        }
                        FragmentScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT -> {
                            fragmentBinding.spinnerView.visibility = android.view.View.VISIBLE
                            fragmentBinding.spinnerView.setState(SpinnerView.State.LOADING)
                        }
                    }
                }
            }
        }
    }

    override fun updateActionButton(enabled: Boolean) {
        fragmentBinding.actionButton.isEnabled = enabled
    }

    final override fun updateArgs(args: Args) {
        updateArgs(args, objectMapper)
    }

    /**
     * Replaces the whole arguments bundle with one JSON entry, which setupArgs decodes on the next
     * creation. Android rejects new arguments once the fragment's state has been saved.
     */
    final override fun updateArgs(args: Args, objectMapper: ObjectMapper) {
        arguments = bundleOf(
            "EXTRA_ARGS" to objectMapper.writeValueAsString(args)
        )
    }

    /**
     * STATE_KEY names the bundle entry that holds the serialized presenter state between
     * onSaveInstanceState and onCreate.
     */
    companion object {
        private const val STATE_KEY = "STATE_KEY"
    }
}
