/*
 * A BaseCell variant that adds a switch, bound from the base binding's root in linkViewBinding.
 * Clicking anywhere on the cell toggles the switch unless a custom click listener replaces that
 * behaviour. setChecked is the single path that changes state and optionally reports it through
 * checkedChangeListener. setEnabled propagates the enabled state to the child views and swaps the
 * title colour, saving and restoring the enabled colours. Both icon setters throw, so icons are
 * rejected.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import dk.talromex.ResourceIds
import dk.talromex.components.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentSwitchCellBinding
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView

class SwitchCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    init {
        // Passing null installs the toggle-on-click listener from the override below.
        setOnClickListener(null)
    }

    /**
     * Assigned in linkViewBinding, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var extraViewBinding: ComponentSwitchCellBinding
    /**
     * Saved only on an enabled-to-disabled transition, and checked with isInitialized before it is
     * restored.
     */
    private lateinit var enabledTitleColors: ColorStateList

    override fun getLayoutId(): Int =
        ResourceIds.layout.component_switch_cell

    /**
     * Receives the new checked state from setChecked unless the caller suppresses notification.
     */
    var checkedChangeListener: ((Boolean) -> Unit)? = null

    override fun linkViewBinding() {
        super.linkViewBinding()
        extraViewBinding = ComponentSwitchCellBinding.bind(viewBinding.root)
    }

    @JvmOverloads
    fun setChecked(checked: Boolean, doNotNotifyListener: Boolean = false, animated: Boolean = true) {
        // Setting the current state again is a no-op, so the listener never fires for an unchanged
        // value.
        if (checked != isChecked) {
            extraViewBinding.switchView.isChecked = checked
            // Without animation the thumb jumps straight to its new position.
            if (!animated) extraViewBinding.switchView.jumpDrawablesToCurrentState()
            if (!doNotNotifyListener) {
                checkedChangeListener?.invoke(checked)
            }
        }
    }

    /**
     * Both icon overloads throw, so no icon can ever be set on this cell.
     */
    override fun setIcon(@DrawableRes iconRes: Int) {
        throw UnsupportedOperationException("Icon isn't supported in SwitchCell")
    }

    override fun setIcon(drawable: Drawable?) {
        throw UnsupportedOperationException("Icon isn't supported in SwitchCell")
    }

    val isChecked: Boolean
        get() = extraViewBinding.switchView.isChecked

    override fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, ResourceIds.styleable.SwitchCell).apply {
            // The attribute stores an enum ordinal, and any negative or past-the-end value falls
            // back to DEFAULT_TITLE_COLOR.
            val titleColorValue = getInt(
                ResourceIds.styleable.SwitchCell_titleColor,
                DEFAULT_TITLE_COLOR.ordinal
            )
            val titleColor =
                if (titleColorValue >= 0 && titleColorValue <= TitleColor.values().lastIndex) {
                    TitleColor.values()[titleColorValue]
                } else {
                    DEFAULT_TITLE_COLOR
                }
            // Range-checked against SubtitleColor the same way as the title colour.
            val subtitleColorValue = getInt(
                ResourceIds.styleable.SwitchCell_subtitleColor,
                DEFAULT_SUBTITLE_COLOR.ordinal
            )
            val subtitleColor =
                if (subtitleColorValue >= 0 && subtitleColorValue <= SubtitleColor.values().lastIndex) {
                    SubtitleColor.values()[subtitleColorValue]
                } else {
                    DEFAULT_SUBTITLE_COLOR
                }
            setup(
                title = getString(ResourceIds.styleable.SwitchCell_title),
                titleColor = titleColor,
                titleSingleLine = getBoolean(ResourceIds.styleable.SwitchCell_titleSingleLine, false),
                subtitle = getString(ResourceIds.styleable.SwitchCell_subtitle),
                subtitleColor = subtitleColor,
                subtitleSingleLine = getBoolean(
                    ResourceIds.styleable.SwitchCell_subtitleSingleLine,
                    false
                ),
                image = getResourceId(ResourceIds.styleable.SwitchCell_image, 0),
                imageMode = RoundedCornersImageView.ImageMode.values()
                    .get(getInt(ResourceIds.styleable.SwitchCell_imageMode, getDefaultImageMode().ordinal)),
                imageTintColor = getColor(
                    ResourceIds.styleable.SwitchCell_imageTintColor,
                    -1
                )
            )
            // Opaque white is also -1, so an explicit white tint skipped by setup is applied here.
            val image = getResourceId(ResourceIds.styleable.SwitchCell_image, 0)
            if (image != 0 && getColor(ResourceIds.styleable.SwitchCell_imageTintColor, -1) == -1 &&
                hasValue(ResourceIds.styleable.SwitchCell_imageTintColor)
            ) {
                setImage(requireNotNull(ContextCompat.getDrawable(context, image)).withTintColor(-1))
            }
            // Applied with notification enabled, so the listener runs if one is already set and
            // the value differs from the switch's current state.
            setChecked(getBoolean(ResourceIds.styleable.SwitchCell_checked, DEFAULT_CHECKED))
            // Goes through the override below, so the children and the title colour follow the XML
            // enabled flag.
            setEnabled(getBoolean(ResourceIds.styleable.SwitchCell_enabled, DEFAULT_ENABLED))
            recycle()
        }
    }

    override fun setDefaultAttributes() {
        super.setDefaultAttributes()
        // Defaults leave the switch unchecked, with the same no-op rule when it already is.
        setChecked(DEFAULT_CHECKED)
    }

    override fun setEnabled(enabled: Boolean) {
        // Read before super.setEnabled, which changes isEnabled. It lets repeated calls with the
        // same value skip saving and restoring.
        val wasEnabled = isEnabled
        super.setEnabled(enabled)
        viewBinding.icon.isEnabled = enabled
        viewBinding.title.isEnabled = enabled
        viewBinding.subtitle.isEnabled = enabled
        extraViewBinding.switchView.isEnabled = enabled
        // A disabled title uses the label colour; enabling again restores the titleColor it had
        // before.
        if (enabled) {
            if (!wasEnabled && ::enabledTitleColors.isInitialized) {
                viewBinding.title.setTextColor(enabledTitleColors)
            }
        } else {
            if (wasEnabled) enabledTitleColors = viewBinding.title.textColors
            viewBinding.title.setTextColor(ContextCompat.getColor(context, R.color.gc_form_label))
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A non-null listener fully replaces the toggle, so it must change the switch itself if
        // that is wanted.
        val listener =
            if (l == null) {
                OnClickListener {
                    // Toggling through setChecked keeps the animation and notifies
                    // checkedChangeListener.
                    setChecked(!extraViewBinding.switchView.isChecked)
                }
            } else {
                l
            }
        super.setOnClickListener(listener)
    }

    companion object {
        /**
         * The cell starts unchecked and enabled when no attribute says otherwise.
         */
        private const val DEFAULT_CHECKED = false
        private const val DEFAULT_ENABLED = true
    }
}
