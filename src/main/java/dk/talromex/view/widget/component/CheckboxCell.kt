/*
 * Shows a cell with a title, a subtitle, an optional image and a checkbox, and keeps the checked
 * state only in the checkbox view's selected flag. The overridden hooks getLayoutId,
 * linkViewBinding, parseAttributes and setDefaultAttributes feed BaseCell's setup, and
 * linkViewBinding must bind extraViewBinding before anything reads the checkbox. Clicks, the XML
 * checked attribute and callers all go through setChecked, which reports to checkedChangeListener
 * unless told not to. Disabling swaps the title to the label color, and enabling again restores
 * the saved colors.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.components.R as ComponentResourceIds
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentCheckboxCellBinding
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView

class CheckboxCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCell(context, attrs, defStyleAttr) {

    /**
     * Bound to the same root as the inherited viewBinding in linkViewBinding, and gives access to
     * the checkbox view.
     */
    private lateinit var extraViewBinding: ComponentCheckboxCellBinding
    /**
     * Saved only when setEnabled moves from enabled to disabled, so it stays uninitialized until
     * the first such transition.
     */
    private lateinit var enabledTitleColors: ColorStateList

    init {
        // Passing null goes through the override below, which installs the default toggle
        // listener, so the cell toggles on click from construction on.
        setOnClickListener(null)
    }

    /**
     * Called on every notifying setChecked call, even when the value did not change.
     */
    var checkedChangeListener: ((isChecked: Boolean) -> Unit)? = null

    /**
     * Setting the same value again still notifies; pass doNotNotifyListener = true to update the
     * checkbox silently, for example when syncing from a model.
     */
    @JvmOverloads
    fun setChecked(checked: Boolean, doNotNotifyListener: Boolean = false) {
        extraViewBinding.checkbox.isSelected = checked
        if (!doNotNotifyListener) {
            checkedChangeListener?.invoke(checked)
        }
    }

    /**
     * Both icon overloads throw UnsupportedOperationException whatever the argument.
     */
    override fun setIcon(iconRes: Int) {
        throw UnsupportedOperationException("Icon isn't supported in CheckboxCell")
    }

    override fun setIcon(drawable: Drawable?) {
        throw UnsupportedOperationException("Icon isn't supported in CheckboxCell")
    }

    /**
     * Read straight from the checkbox's selected flag, so it reflects every setChecked call,
     * including silent ones.
     */
    val isChecked: Boolean
        get() = extraViewBinding.checkbox.isSelected

    override fun getLayoutId() = R.layout.component_checkbox_cell

    override fun linkViewBinding() {
        super.linkViewBinding()

        // Binds against the root of the inherited binding, so super must run first to set
        // viewBinding.
        extraViewBinding = ComponentCheckboxCellBinding.bind(viewBinding.root)
    }

    override fun parseAttributes(attrs: AttributeSet) {
        val attributeConstants: IntArray = R.styleable.CheckboxCell

        // The typed array is recycled at the end of this block, so every attribute must be read
        // before recycle.
        with(context.obtainStyledAttributes(attrs, attributeConstants)) {
            // Color attributes are read as ordinals, and getOrElse maps an out-of-range value to
            // the default; for example, a titleColor of 99 falls back to DEFAULT_TITLE_COLOR.
            setup(
                getString(R.styleable.CheckboxCell_title),
                TitleColor.values().getOrElse(
                    getInt(
                        R.styleable.CheckboxCell_titleColor,
                        DEFAULT_TITLE_COLOR.ordinal
                    )
                ) { DEFAULT_TITLE_COLOR },
                getBoolean(R.styleable.CheckboxCell_titleSingleLine, false),
                getString(R.styleable.CheckboxCell_subtitle),
                SubtitleColor.values().getOrElse(
                    getInt(
                        R.styleable.CheckboxCell_subtitleColor,
                        DEFAULT_SUBTITLE_COLOR.ordinal
                    )
                ) { DEFAULT_SUBTITLE_COLOR },
                getBoolean(R.styleable.CheckboxCell_subtitleSingleLine, false),
                getResourceId(R.styleable.CheckboxCell_image, 0),
                RoundedCornersImageView.ImageMode.values()[getInt(
                    R.styleable.CheckboxCell_imageMode,
                    getDefaultImageMode().ordinal
                )],
                getColor(R.styleable.CheckboxCell_imageTintColor, -1)
            )
            // Opaque white is also -1, the "no tint" value above, so an explicit white tint is
            // applied here.
            val image = getResourceId(R.styleable.CheckboxCell_image, 0)
            // hasValue tells an explicit white apart from an absent attribute: getColor returns -1
            // for both, but only the explicit one passes hasValue.
            if (image != 0 && getColor(R.styleable.CheckboxCell_imageTintColor, -1) == -1 &&
                hasValue(R.styleable.CheckboxCell_imageTintColor)
            ) {
                setImage(requireNotNull(ContextCompat.getDrawable(context, image)).withTintColor(-1))
            }

            // Runs after setup, and notifies checkedChangeListener if one is already set.
            setChecked(getBoolean(R.styleable.CheckboxCell_checked, DEFAULT_CHECKED))
            // Goes through the setEnabled override, so a cell disabled in XML also gets the label
            // title color.
            isEnabled = getBoolean(R.styleable.CheckboxCell_enabled, DEFAULT_ENABLED)

            recycle()
        }
    }

    override fun setDefaultAttributes() {
        super.setDefaultAttributes()

        // Resets to unchecked and notifies the listener like any other setChecked call.
        setChecked(DEFAULT_CHECKED)
    }

    override fun setEnabled(enabled: Boolean) {
        // Read before super changes it, so the saving and restoring below happen only on real
        // state transitions.
        val wasEnabled = isEnabled
        super.setEnabled(enabled)

        viewBinding.icon.isEnabled = enabled
        viewBinding.title.isEnabled = enabled
        viewBinding.subtitle.isEnabled = enabled
        extraViewBinding.checkbox.isEnabled = enabled

        // Disabled titles use the label color; enabling again restores the title color they had
        // before.
        if (enabled) {
            // isInitialized covers a cell that is enabled again without colors ever having been
            // saved.
            if (!wasEnabled && ::enabledTitleColors.isInitialized) {
                viewBinding.title.setTextColor(enabledTitleColors)
            }
        } else {
            // Saving only when leaving the enabled state keeps a second disable from overwriting
            // the saved colors with the label color: disable, disable, enable still restores the
            // original colors.
            if (wasEnabled) enabledTitleColors = viewBinding.title.textColors
            viewBinding.title.setTextColor(
                ContextCompat.getColor(
                    context,
                    ComponentResourceIds.color.gc_form_label
                )
            )
        }
    }

    // Without an explicit listener, a click toggles the checkbox
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(
            l ?: OnClickListener {
                // Toggles from the current selected flag and notifies the listener.
                setChecked(!extraViewBinding.checkbox.isSelected)
            }
        )
    }

    companion object {
        private const val DEFAULT_CHECKED = false
        private const val DEFAULT_ENABLED = true
    }
}
