/*
 * Base activity for MVP screens that a presenter drives through the ScreenView calls. In onCreate
 * it reads JSON args from the launching intent into the presenter, then inflates the shared layout
 * and wires the toolbar and action button. It then restores presenter state saved as JSON, and
 * only then attaches itself as the presenter's view. showContents, showPlaceholder and
 * hidePlaceHolder switch between the inner contents and the placeholder, while updateLoadingState
 * sets the contents, spinner and toolbar loader as screenLoadingStateType asks. The last loading
 * state is shared with dispatchTouchEvent, which filters touches while loading.
 */
package dk.talromex.screens_mvp

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.R
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.core.logger.Logger
import dk.talromex.presenter.model.LoadingState
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.utils.extensions.containsScreenPixel
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.SpinnerView
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

/**
 * The presenter is typed against View, and onCreate casts this activity to View when attaching, so
 * a subclass must also implement its own View type.
 */
@Suppress("LongParameterList", "TooManyFunctions")
abstract class ScreenActivity<
    Args : ScreenArgs,
    Contents : Any,
    InnerContentsBinding : ViewBinding,
    Presenter : ScreenPresenter<Args, Contents, View>,
    View : ScreenView<Args, Contents>
    > : AppCompatActivity(), ScreenView<Args, Contents> {
    protected lateinit var actionButton: AbstractButton
    private lateinit var contentsLayout: ConstraintLayout
    protected lateinit var innerContentsBinding: InnerContentsBinding
    protected lateinit var innerContentsLayout: ConstraintLayout
    protected lateinit var innerContentsLayoutContainer: ViewGroup
    private lateinit var placeholder: ScreenPlaceholder
    private lateinit var spinnerView: SpinnerView
    protected lateinit var toolbar: Toolbar
    private lateinit var toolbarLoader: ProgressBar
    /**
     * Stays null until the presenter first calls updateLoadingState; while null,
     * dispatchTouchEvent lets every touch through.
     */
    private var loadingState: LoadingState? = null
    /**
     * Null when the reflective lookup in setupToolbar fails or the toolbar has no navigation
     * button; then no touch passes while input is blocked.
     */
    private var toolbarNavButtonView: android.view.View? = null
    /**
     * Class that setupArgs uses to deserialize the EXTRA_ARGS JSON.
     */
    protected abstract val argsClass: Class<Args>
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var objectMapper: ObjectMapper
    @Inject
    lateinit var presenter: Presenter
    /**
     * Full generic type needed to read the saved ScreenState<Contents> JSON back in onCreate.
     */
    protected abstract val stateTypeReference: TypeReference<ScreenState<Contents>>

    /**
     * Whatever layout is used must contain views with every id that onCreate looks up.
     */
    @LayoutRes
    protected open val activityLayoutRes = R.layout.activity_screen
    protected open val screenActionButtonType = ScreenActionButtonType.NORMAL

    /**
     * By default touches are blocked while updating, and the spinner shows over the still visible
     * contents.
     */
    protected open val screenLoadingStateType =
        ScreenLoadingStateType(
            interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.DISABLED,
            updatingStyle = ScreenLoadingStateType.UpdatingStyle.SPINNER
        )
    protected open val screenToolbarType = ScreenToolbarType.NORMAL

    /**
     * Called after setContentView and after innerContentsLayoutContainer is assigned, so an
     * implementation can inflate into that container.
     */
    abstract fun inflateInnerContentsBinding(): InnerContentsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view work, so presenter.args is set before the presenter is attached.
        setupArgs()
        setContentView(activityLayoutRes)
        innerContentsLayoutContainer = findViewById(R.id.innerContentsLayoutContainer)
        innerContentsBinding = inflateInnerContentsBinding()

        actionButton = findViewById(R.id.actionButton)
        contentsLayout = findViewById(R.id.contentsLayout)
        innerContentsLayout = findViewById(R.id.innerContentsLayout)
        placeholder = findViewById(R.id.placeholder)
        spinnerView = findViewById(R.id.spinnerView)
        toolbar = findViewById(R.id.toolbar)
        toolbarLoader = findViewById(R.id.toolbarLoader)

        // Both setup calls rely on the view fields assigned just above; setupToolbar also uses the
        // injected logger.
        setupActionButton()
        setupToolbar()

        // Present only when the activity is recreated with a bundle written by
        // onSaveInstanceState.
        val stateJson: String? = savedInstanceState?.getString(STATE_KEY)
        stateJson?.let {
            // The presenter is told its rendered state is dropped before the restored state
            // replaces it.
            presenter.onRenderedStateDropped()
            val state: ScreenState<Contents> = objectMapper.readValue(it, stateTypeReference)
            presenter.state = state
        }

        // Attaching comes last, so the presenter sees args, any restored state and fully wired
        // views.
        @Suppress("UNCHECKED_CAST")
        presenter.attach(lifecycle, this as View)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Presenter state must be writable by Jackson here and readable again through
        // stateTypeReference, or restoration in onCreate throws.
        outState.putString(STATE_KEY, objectMapper.writeValueAsString(presenter.state))
    }

    final override fun updateArgs(args: Args) = updateArgs(args, objectMapper)

    final override fun updateArgs(args: Args, objectMapper: ObjectMapper) {
        // Copies the current intent and overwrites only EXTRA_ARGS, so later reads of the intent
        // see the new args while other extras stay.
        val intent: Intent = Intent(this.intent)
        intent.putExtra("EXTRA_ARGS", objectMapper.writeValueAsString(args))
        setIntent(intent)
    }

    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        @DrawableRes illustrationResId: Int,
        @ColorRes illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) {
        // The placeholder replaces only the inner contents; the toolbar, action button and
        // contentsLayout keep their current state.
        placeholder.setTitle(title)
        placeholder.setDescription(description)
        placeholder.setIllustration(illustrationResId, illustrationTintColorRes)
        placeholder.setCtaColor(ctaColor)
        placeholder.setCtaTitle(ctaTitle)
        placeholder.setCtaListener(ctaListener)
        placeholder.visibility = android.view.View.VISIBLE
        innerContentsLayout.visibility = android.view.View.GONE
    }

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
        placeholder.setTitle(title)
        placeholder.setDescription(description)
        placeholder.setAnimationAsset(asset, loopMode)
        placeholder.setCtaColor(ctaColor)
        placeholder.setCtaTitle(ctaTitle)
        placeholder.setCtaListener(ctaListener)
        placeholder.visibility = android.view.View.VISIBLE
        innerContentsLayout.visibility = android.view.View.GONE
    }

    /**
     * Jackson throws if the EXTRA_ARGS JSON does not match argsClass; the key must match the one
     * written by updateArgs and by whoever starts the screen.
     */
    @Throws(JsonProcessingException::class)
    protected open fun setupArgs() {
        val args: Args = objectMapper.readValue(intent.getStringExtra("EXTRA_ARGS"), argsClass)
        presenter.args = args
    }

    /**
     * Up navigation is routed to back handling; returning true marks it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Only swaps visibility, the same as hidePlaceHolder.
     */
    override fun showContents(contents: Contents) {
        placeholder.visibility = android.view.View.GONE
        innerContentsLayout.visibility = android.view.View.VISIBLE
    }

    override fun hidePlaceHolder() {
        placeholder.visibility = android.view.View.GONE
        innerContentsLayout.visibility = android.view.View.VISIBLE
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showProgressHUD() {
        ProgressHUD.show(supportFragmentManager)
    }

    override fun dismissProgressHUD(progressHUDResult: ProgressHUD.Result, completion: (() -> Unit)?) {
        ProgressHUD.dismiss(progressHUDResult, completion)
    }

    override fun updateActionButton(enabled: Boolean) {
        actionButton.isEnabled = enabled
    }

    override fun updateLoadingState(loadingState: LoadingState) {
        // A repeated state returns early, so fade animations and spinner states are not restarted.
        if (this.loadingState == loadingState) {
            return
        }
        this.loadingState = loadingState
        // First pass sets the contents layout; the second pass below sets the spinner and toolbar
        // loader.
        when (loadingState) {
            LoadingState.LOADED -> {
                contentsLayout.visibility = android.view.View.VISIBLE
                contentsLayout
                    .animate()
                    .alpha(1f)
                    .start()
            }
            LoadingState.LOADING -> {
                contentsLayout.visibility = android.view.View.GONE
                // Alpha is reset to 0 so the next LOADED or visible UPDATING fades the contents in
                // from transparent.
                contentsLayout.alpha = 0f
            }
            LoadingState.UPDATING -> {
                // Example: UPDATING with SPINNER_HIDING_CONTENT hides the contents, and the second
                // pass shows a running spinner; with TOOLBAR the contents stay visible, and only
                // the toolbar loader shows.
                @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
                when (screenLoadingStateType.updatingStyle) {
                    ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT -> {
                        contentsLayout.visibility = android.view.View.GONE
                        contentsLayout.alpha = 0f
                    }
                    else -> {
                        contentsLayout.visibility = android.view.View.VISIBLE
                        contentsLayout.animate()
                            .alpha(1f)
                            .start()
                    }
                }
            }
        }
        when (loadingState) {
            LoadingState.LOADED -> {
                spinnerView.visibility = android.view.View.GONE
                spinnerView.setState(SpinnerView.State.STOPPED)
                toolbarLoader.visibility = android.view.View.GONE
            }
            LoadingState.LOADING, LoadingState.UPDATING -> {
                @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
                when (screenLoadingStateType.updatingStyle) {
                    ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT, ScreenLoadingStateType.UpdatingStyle.SPINNER -> {
                        spinnerView.visibility = android.view.View.VISIBLE
                        spinnerView.setState(SpinnerView.State.LOADING)
                        toolbarLoader.visibility = android.view.View.GONE
                    }
                    // The spinner runs only for the first load; during UPDATING neither the
                    // spinner nor the toolbar loader shows.
                    ScreenLoadingStateType.UpdatingStyle.SPINNER_ONLY_IF_NOT_UPDATING -> {
                        spinnerView.visibility = if (loadingState == LoadingState.LOADING) {
                            android.view.View.VISIBLE
                        } else {
                            android.view.View.GONE
                        }
                        spinnerView.setState(if (loadingState == LoadingState.LOADING) {
                            SpinnerView.State.LOADING
                        } else {
                            SpinnerView.State.STOPPED
                        })
                        toolbarLoader.visibility = android.view.View.GONE
                    }
                    ScreenLoadingStateType.UpdatingStyle.TOOLBAR -> {
                        spinnerView.visibility = android.view.View.GONE
                        spinnerView.setState(SpinnerView.State.STOPPED)
                        toolbarLoader.visibility = android.view.View.VISIBLE
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false without calling super drops the event before it reaches any view. Each
        // event is checked on its own, so during blocked states only events inside the navigation
        // button, such as back or close, get through.
        return when (loadingState) {
            LoadingState.LOADING -> {
                isOnToolbarNavigationButton(ev) && super.dispatchTouchEvent(ev)
            }
            LoadingState.LOADED -> {
                super.dispatchTouchEvent(ev)
            }
            LoadingState.UPDATING -> {
                when (screenLoadingStateType.interactionOnUpdating) {
                    ScreenLoadingStateType.InteractionOnUpdating.DISABLED -> {
                        isOnToolbarNavigationButton(ev) && super.dispatchTouchEvent(ev)
                    }
                    ScreenLoadingStateType.InteractionOnUpdating.ENABLED -> {
                        super.dispatchTouchEvent(ev)
                    }
                }
            }
            else -> {
                super.dispatchTouchEvent(ev)
            }
        }
    }

    private fun isOnToolbarNavigationButton(event: MotionEvent): Boolean {
        val toolbarNavButtonView = toolbarNavButtonView
        // With no button view known, every touch counts as outside it.
        return if (toolbarNavButtonView == null) {
            false
        } else {
            toolbarNavButtonView.containsScreenPixel(event.x, event.y)
        }
    }

    private fun setupActionButton() {
        // The listener is set for every type; NONE only hides the button.
        actionButton.setOnClickListener { presenter.onActionButtonClicked() }

        actionButton.visibility = when (screenActionButtonType) {
            ScreenActionButtonType.NONE -> android.view.View.GONE
            // SCROLL is treated like NORMAL here.
            ScreenActionButtonType.NORMAL, ScreenActionButtonType.SCROLL -> android.view.View.VISIBLE
        }
    }

    private fun setupToolbar() {
        when (screenToolbarType) {
            // NO_ICON still becomes the action bar, but with home-as-up off and no indicator
            // drawable.
            ScreenToolbarType.MODAL, ScreenToolbarType.NORMAL, ScreenToolbarType.NO_ICON -> {
                setSupportActionBar(toolbar)
                requireNotNull(supportActionBar).apply {
                    setDisplayHomeAsUpEnabled(screenToolbarType != ScreenToolbarType.NO_ICON)
                    setHomeButtonEnabled(true)
                    setHomeAsUpIndicator(
                        when (screenToolbarType) {
                            ScreenToolbarType.MODAL -> {
                                ContextCompat.getDrawable(this@ScreenActivity, R.drawable.action_close)
                            }
                            ScreenToolbarType.NORMAL -> {
                                ContextCompat.getDrawable(this@ScreenActivity, R.drawable.action_back)
                            }
                            // NONE cannot reach this inner branch, since the outer when handles
                            // it; it is listed only so the when covers every value.
                            ScreenToolbarType.NONE, ScreenToolbarType.NO_ICON -> null
                        }
                    )
                }
                toolbar.visibility = android.view.View.VISIBLE
            }
            // NONE only hides the toolbar and never makes it the support action bar.
            ScreenToolbarType.NONE -> toolbar.visibility = android.view.View.GONE
        }

        // The toolbar's navigation button is private; it is read via reflection so touches on it can pass while loading.
        toolbarNavButtonView = try {
            // Any failure, such as the field not existing, is logged and leaves
            // toolbarNavButtonView null.
            Toolbar::class.java.getDeclaredField(TOOLBAR_NAV_BUTTON_FIELD_NAME).let {
                it.isAccessible = true
                it.get(toolbar) as android.view.View?
            }
        } catch (exception: Exception) {
            logger.logException(exception)
            null
        }
    }

    companion object {
        /**
         * Name of the private Toolbar field read by reflection in setupToolbar.
         */
        private const val TOOLBAR_NAV_BUTTON_FIELD_NAME = "mNavButtonView"
        /**
         * Bundle key for the presenter state JSON, written in onSaveInstanceState and read in
         * onCreate.
         */
        private const val STATE_KEY = "STATE_KEY"
    }

}
