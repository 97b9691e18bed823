/*
 * Base dialog fragment for bottom sheets that inflates a shared frame (top bar, scroll view,
 * action and sub-action buttons, spinner) and asks the subclass for its inner contents binding. In
 * onCreate the argument bundle built by prepareArgs is copied into the injected presenter.
 * onViewCreated then attaches that presenter with the fragment lifecycle. The View callbacks
 * overridden here (showTopBar, showAction, showSubAction, showLoading, hideLoading, setState)
 * update the frame. Click callbacks live in listener properties and are re-bound to the buttons
 * whenever either the listener or the button's contents change.
 */
package dk.talromex.view.widget.component

import android.content.DialogInterface
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.talromex.R
import dk.talromex.databinding.ComponentBottomSheetBinding
import dk.talromex.presenter.BottomSheetPresenter
import dk.talromex.view.widget.SpinnerView
import javax.inject.Inject

/**
 * Subclasses supply the inner binding type, their presenter type and the view interface that
 * presenter is attached with. The presenter must be injected before onCreate, because setupArgs
 * reads it there.
 */
abstract class BottomSheet<InnerContentsBinding : ViewBinding, Presenter : BottomSheetPresenter<View>, View : BottomSheetPresenter.View> :
    BottomSheetDialogFragment(),
    BottomSheetPresenter.View {

    /**
     * Non-null only between onCreateView and onDestroyView; the protected getters throw outside
     * that window.
     */
    private var _fragmentBinding: ComponentBottomSheetBinding? = null

    private var _innerContentsBinding: InnerContentsBinding? = null

    var actionListener: (() -> Unit)? = null
        set(value) {
            field = value
            // A change made while the view exists takes effect at once. Before the view exists
            // this call does nothing, and showAction binds the listener later.
            updateActionListener()
        }

    var dismissListener: (() -> Unit)? = null

    private fun updateActionListener() {
        // No listener clears the click handler. Otherwise the wrapper reads the property at click
        // time, so it calls whatever listener is current.
        _fragmentBinding?.actionButtonCell?.setOnClickListener(actionListener?.let { android.view.View.OnClickListener { actionListener?.invoke() } })
    }

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var presenter: Presenter

    var subActionListener: (() -> Unit)? = null
        set(value) {
            field = value
            updateSubActionListener()
        }

    private fun updateSubActionListener() {
        _fragmentBinding?.subActionButtonCell?.setOnClickListener(subActionListener?.let { android.view.View.OnClickListener { subActionListener?.invoke() } })
    }

    protected val fragmentBinding: ComponentBottomSheetBinding get() = requireNotNull(_fragmentBinding)

    protected val innerContentsBinding: InnerContentsBinding get() = requireNotNull(_innerContentsBinding)

    override fun hideLoading() {
        // Fades the contents back in from the zero alpha set by showLoading and hides the spinner.
        fragmentBinding.contentsLayout.animate().alpha(1f).start()
        fragmentBinding.spinnerView.visibility = GONE
    }

    protected abstract fun inflateInnerContentsBinding(): InnerContentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the custom dialog theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.TalroMexBottomSheetDialog)
        // Needs the argument bundle and the injected presenter. requireArguments throws without a
        // bundle, and each cast in setupArgs fails if its key is missing; prepareArgs writes all
        // six keys.
        setupArgs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        _fragmentBinding = ComponentBottomSheetBinding.inflate(layoutInflater, container, false)
        // Runs after the frame binding is stored, so an implementation may use fragmentBinding,
        // but innerContentsBinding throws until this call returns.
        _innerContentsBinding = inflateInnerContentsBinding()

        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // After this, fragmentBinding and innerContentsBinding throw, so any later show method,
        // hideLoading or updateBackground call fails.
        _fragmentBinding = null
        _innerContentsBinding = null

        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The framework dismissal runs first, then the presenter is told, then the external
        // dismissListener. The close button set up in onViewCreated reaches here through
        // dismiss().
        super.onDismiss(dialog)
        presenter.onDismiss()
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateBackground()

        // Skipped when there is no dialog; the behaviour is looked up by the material
        // design_bottom_sheet id once the dialog is shown.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog?
            val bottomSheet = bottomSheetDialog?.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)
            // Opens the sheet with a peek height equal to the full screen height, so it appears
            // fully expanded rather than half-shown.
            bottomSheet?.let<android.view.View, Unit> { BottomSheetBehavior.from(it).setPeekHeight(Resources.getSystem().displayMetrics.heightPixels) }
        }

        fragmentBinding.bottomSheetTopBar.closeActionListener = {
            dismiss()
        }

        // Attached last, after the background, show listener and close listener are in place.
        presenter.attach(lifecycle, this as View)
    }

    override fun setState(state: Int) {
        // Apply the state once the sheet has been laid out
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                (dialog as BottomSheetDialog?)?.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).setState(state)
                }
                // Removing itself after the first layout pass means each setState call applies its
                // state once. If the view is null, nothing is registered and the state is dropped.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Open so subclasses can read extra arguments. An override that skips super leaves the
     * presenter's title and action fields unset.
     */
    protected open fun setupArgs() {
        requireArguments().apply {
            presenter.let { presenter ->
                presenter.title = get(ARG_TITLE) as String
                presenter.subtitle = get(ARG_SUBTITLE) as String
                presenter.actionText = get(ARG_ACTION_TEXT) as String
                presenter.actionStyle = get(ARG_ACTION_STYLE) as ButtonCell.Style
                presenter.subActionText = get(ARG_SUB_ACTION_TEXT) as String
                presenter.subActionStyle = get(ARG_SUB_ACTION_STYLE) as ButtonCell.Style
            }
        }
    }

    override fun showAction(actionText: String, actionStyle: ButtonCell.Style) {
        // Blank text hides the button together with the bottom divider. Text and style are still
        // applied either way.
        if (actionText.isNotBlank()) {
            fragmentBinding.actionButtonCell.visibility = VISIBLE
            fragmentBinding.bottomDividerBinding.root.visibility = VISIBLE
        } else {
            fragmentBinding.actionButtonCell.visibility = GONE
            fragmentBinding.bottomDividerBinding.root.visibility = GONE
        }
        fragmentBinding.actionButtonCell.setText(actionText)
        fragmentBinding.actionButtonCell.setStyle(actionStyle)
        updateActionListener()
    }

    override fun showLoading() {
        // Contents vanish instantly here, whereas hideLoading animates them back.
        fragmentBinding.contentsLayout.alpha = 0f
        fragmentBinding.spinnerView.visibility = VISIBLE
        fragmentBinding.spinnerView.setState(SpinnerView.State.LOADING)
    }

    override fun showSubAction(subActionText: String, subActionStyle: ButtonCell.Style) {
        // Unlike showAction, only the button itself is toggled; the bottom divider follows the
        // main action alone.
        fragmentBinding.subActionButtonCell.visibility = if (subActionText.isNotBlank()) VISIBLE else GONE
        fragmentBinding.subActionButtonCell.setText(subActionText)
        fragmentBinding.subActionButtonCell.setStyle(subActionStyle)
        updateSubActionListener()
    }

    override fun showTopBar(title: String, subtitle: String) {
        fragmentBinding.bottomSheetTopBar.bind(title, subtitle)
    }

    protected fun updateBackground() {
        GradientDrawable().apply {
            setColor(ContextCompat.getColor(requireContext(), R.color.gm_cell_background))

            val cornerRadius = resources.getDimension(R.dimen.radius_outer)

            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left. In landscape all four corners are rounded.
            if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                cornerRadii = floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                )
            } else {
                // In portrait only the top corners are rounded: with radius r the array is
                // r,r,r,r,0,0,0,0, so the bottom edge stays square.
                cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
            }
        }.let { fragmentBinding.scrollView.background = it }
    }

    companion object {

        const val DEFAULT_EMPTY_TEXT = ""

        protected const val ARG_TITLE = "ARG_TITLE"
        protected const val ARG_SUBTITLE = "ARG_SUBTITLE"
        protected const val ARG_ACTION_TEXT = "ARG_ACTION_TEXT"
        protected const val ARG_ACTION_STYLE = "ARG_ACTION_STYLE"
        protected const val ARG_SUB_ACTION_TEXT = "ARG_SUB_ACTION_TEXT"
        protected const val ARG_SUB_ACTION_STYLE = "ARG_SUB_ACTION_STYLE"

        val DEFAULT_ACTION_STYLE: ButtonCell.Style = ButtonCell.Style.BLUE
        /**
         * The sub-action reuses the main default, so both buttons default to BLUE.
         */
        val DEFAULT_SUB_ACTION_STYLE: ButtonCell.Style = DEFAULT_ACTION_STYLE

        /**
         * Builds the bundle setupArgs expects. Every key is always written, and the styles are
         * stored with putSerializable.
         */
        fun prepareArgs(
            title: String = DEFAULT_EMPTY_TEXT,
            subtitle: String = DEFAULT_EMPTY_TEXT,
            actionText: String = DEFAULT_EMPTY_TEXT,
            actionStyle: ButtonCell.Style = DEFAULT_ACTION_STYLE,
            subActionText: String = DEFAULT_EMPTY_TEXT,
            subActionStyle: ButtonCell.Style = DEFAULT_SUB_ACTION_STYLE,
        ): Bundle = Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_SUBTITLE, subtitle)
            putString(ARG_ACTION_TEXT, actionText)
            putSerializable(ARG_ACTION_STYLE, actionStyle)
            putString(ARG_SUB_ACTION_TEXT, subActionText)
            putSerializable(ARG_SUB_ACTION_STYLE, subActionStyle)
        }
    }
}
