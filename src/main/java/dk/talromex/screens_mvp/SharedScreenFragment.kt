/*
 * Base fragment for a screen that puts a subclass-supplied inner binding inside a shared layout,
 * attaches an injected presenter to itself as the view, and forwards placeholder, progress HUD,
 * action button and loading-state calls to the hosting ScreenActivity. Args travel as a JSON
 * string in the fragment arguments: updateArgs writes it with the injected ObjectMapper, and
 * onCreate reads it back into presenter.args. Presenter state is saved the same way in
 * onSaveInstanceState and restored in onCreate. Both objectMapper and presenter must be injected
 * before onCreate runs, because setupArgs reads both.
 */
package dk.talromex.screens_mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.databinding.FragmentSharedScreenBinding
import dk.talromex.presenter.model.LoadingState
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.view.base.BoundFragment
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

abstract class SharedScreenFragment<Args : ScreenArgs, Contents : Any, InnerContentsBinding : ViewBinding, Presenter : ScreenPresenter<Args, Contents, View>, View : ScreenView<Args, Contents>> :
    BoundFragment<FragmentSharedScreenBinding>(),
    ScreenView<Args, Contents> {
    private var _innerContentsBinding: InnerContentsBinding? = null
    /**
     * Throws IllegalArgumentException when read before onCreateView or after onDestroyView, while
     * the backing field is null.
     */
    protected val innerContentsBinding get() = requireNotNull(_innerContentsBinding)

    /**
     * Throws if the fragment is detached, or ClassCastException if the host activity is not a
     * ScreenActivity.
     */
    protected val screenActivity get() = requireActivity() as ScreenActivity<*,*,*,*,*>

    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        illustrationResId: Int,
        illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?) =
        screenActivity.showPlaceholder(
            title,
            description,
            illustrationResId,
            illustrationTintColorRes,
            ctaColor,
            ctaTitle,
            ctaListener
        )

    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) = screenActivity.showPlaceholder(
        title,
        description,
        asset,
        loopMode,
        ctaColor,
        ctaTitle,
        ctaListener
    )

    /**
     * Depends on the injected objectMapper, so calling this before injection throws
     * UninitializedPropertyAccessException.
     */
    final override fun updateArgs(args: Args) {
        updateArgs(args, objectMapper)
    }

    final override fun updateArgs(args: Args, objectMapper: ObjectMapper) {
        // Replaces the whole arguments bundle with one JSON entry, under the same key that
        // setupArgs reads.
        arguments = bundleOf(
            "EXTRA_ARGS" to objectMapper.writeValueAsString(args)
        )
    }

    private fun setupArgs() {
        // Throws if no arguments were set. argsClass supplies the concrete type, which Jackson
        // needs because Args is erased at runtime.
        presenter.args = objectMapper.readValue(requireArguments().getString("EXTRA_ARGS"), argsClass)
    }

    override fun dismissProgressHUD(progressHUDResult: ProgressHUD.Result, completion: (() -> Unit)?) =
        screenActivity.dismissProgressHUD(progressHUDResult, completion)

    override fun hidePlaceHolder() = screenActivity.hidePlaceHolder()

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSharedScreenBinding =
        FragmentSharedScreenBinding.inflate(layoutInflater, container, false)

    protected abstract fun inflateInnerContentsBinding(): InnerContentsBinding

    protected abstract val argsClass: Class<Args>

    protected abstract val stateTypeReference: TypeReference<ScreenState<Contents>>

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var presenter: Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupArgs()
        // Restore the presenter state saved in onSaveInstanceState
        savedInstanceState?.getString(STATE_KEY)?.let {
            // Called before the restored state is assigned, matching the same call made before
            // attach in onViewCreated.
            presenter.onRenderedStateDropped()

            // A TypeReference keeps the generic Contents argument of ScreenState, which a plain
            // Class object cannot express.
            presenter.state = objectMapper.readValue(it, stateTypeReference)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Set after the superclass has inflated the shared layout, so innerContentsBinding is
            // usable from onViewCreated onward.
            _innerContentsBinding = inflateInnerContentsBinding()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view; later reads through
        // innerContentsBinding throw.
        _innerContentsBinding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Serializes the whole presenter state. If Contents cannot be written by Jackson, saving
        // throws here.
        outState.putString(STATE_KEY, objectMapper.writeValueAsString(presenter.state))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onRenderedStateDropped()
        // The unchecked cast holds only if each subclass implements its own View type. The
        // fragment's lifecycle is passed, not the view's.
        presenter.attach(lifecycle, this as View)
    }

    /**
     * context is null once the fragment is detached.
     */
    override fun showMessage(message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    override fun showProgressHUD() = screenActivity.showProgressHUD()

    override fun updateActionButton(enabled: Boolean) = screenActivity.updateActionButton(enabled)

    override fun updateLoadingState(loadingState: LoadingState) = screenActivity.updateLoadingState(loadingState)

    companion object {
        // Bundle key that both onSaveInstanceState and onCreate use for the presenter state JSON.
        private const val STATE_KEY = "STATE_KEY"
    }
}
