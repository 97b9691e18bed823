/*
 * Builds a cell with title, subtitle, image and a radio view on top of BaseCell, using a second
 * binding on the same root whose radio selected flag is the checked state. parseAttributes passes
 * the shared values to setup, then applies checked and enabled. One stored click listener, which
 * by default checks the cell, is attached or detached by setEnabled, which also saves and restores
 * the title colours.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentRadioCellBinding
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView

/**
 * Component that contains image, title, and radio button.
 */
class RadioCell
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_CHECKED = false
        private const val DEFAULT_ENABLED = true
    }

    private var listener: View.OnClickListener? = null
    // Called on every setChecked unless suppressed, even when the state does not change, so
    // clicking an already checked cell reports true again.
    var checkedChangeListener: ((Boolean) -> Unit)? = null
    // Bound in linkViewBinding; setChecked, isChecked and setEnabled throw
    // UninitializedPropertyAccessException if they run before it.
    private lateinit var extraViewBinding: ComponentRadioCellBinding
    // Title colours saved on an enabled-to-disabled change and restored on the way back;
    // uninitialized until the first disable.
    private lateinit var enabledTitleColors: ColorStateList

    // Runs after the superclass constructor and after the listener field is set to null, so the
    // default listener is installed last.
    init {
        // Installs the default listener that checks the radio on click
        setOnClickListener(null)
    }

    @JvmOverloads
    fun setChecked(checked: Boolean, doNotNotifyListener: Boolean = false) {
        extraViewBinding.radio.isSelected = checked
        if (!doNotNotifyListener) checkedChangeListener?.invoke(checked)
    }

    override fun setIcon(@DrawableRes iconRes: Int) {
        throw UnsupportedOperationException("Icon isn't supported in RadioCell")
    }

    override fun setIcon(icon: Drawable?) {
        throw UnsupportedOperationException("Icon isn't supported in RadioCell")
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.component_radio_cell

    fun isChecked(): Boolean = extraViewBinding.radio.isSelected

    override fun linkViewBinding() {
        super.linkViewBinding()
        extraViewBinding = ComponentRadioCellBinding.bind(viewBinding.root)
    }

    override fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioCell)

        val title = typedArray.getString(R.styleable.RadioCell_title)
        val titleColor = typedArray.getInt(
            R.styleable.RadioCell_titleColor,
            DEFAULT_TITLE_COLOR.ordinal
        ).let {
            // An ordinal past the last enum constant falls back to the default colour instead of
            // failing.
            TitleColor.values().getOrNull(it) ?: DEFAULT_TITLE_COLOR
        }
        val titleSingleLine = typedArray.getBoolean(R.styleable.RadioCell_titleSingleLine, false)
        val subtitle = typedArray.getString(R.styleable.RadioCell_subtitle)
        val subtitleColor = typedArray.getInt(
            R.styleable.RadioCell_subtitleColor,
            DEFAULT_SUBTITLE_COLOR.ordinal
        ).let {
            SubtitleColor.values().getOrNull(it) ?: DEFAULT_SUBTITLE_COLOR
        }
        val subtitleSingleLine = typedArray.getBoolean(R.styleable.RadioCell_subtitleSingleLine, false)
        val image = typedArray.getResourceId(R.styleable.RadioCell_image, 0)
        val imageMode = typedArray.getInt(R.styleable.RadioCell_imageMode, getDefaultImageMode().ordinal)
        val imageTintColor = typedArray.getColor(R.styleable.RadioCell_imageTintColor, -1)
        setup(
            title,
            titleColor,
            titleSingleLine,
            subtitle,
            subtitleColor,
            subtitleSingleLine,
            image,
            RoundedCornersImageView.ImageMode.values()[imageMode],
            imageTintColor
        )
        // Opaque white is also -1, so an explicit white tint skipped by setup is applied here.
        if (image != 0 && imageTintColor == -1 && typedArray.hasValue(R.styleable.RadioCell_imageTintColor)) {
            // requireNotNull throws IllegalArgumentException if the resource cannot be loaded as a
            // drawable.
            setImage(requireNotNull(ContextCompat.getDrawable(context, image)).withTintColor(imageTintColor))
        }

        // Checked is applied before enabled, and this call notifies checkedChangeListener if one
        // is already set.
        setChecked(typedArray.getBoolean(R.styleable.RadioCell_checked, DEFAULT_CHECKED))
        setEnabled(typedArray.getBoolean(R.styleable.RadioCell_enabled, DEFAULT_ENABLED))

        typedArray.recycle()
    }

    override fun setDefaultAttributes() {
        super.setDefaultAttributes()
        setChecked(DEFAULT_CHECKED)
    }

    override fun setEnabled(enabled: Boolean) {
        val wasEnabled = isEnabled
        super.setEnabled(enabled)
        // The stored listener is kept while disabled and only detached, so re-enabling reattaches
        // whatever was last set.
        super.setOnClickListener(if (enabled) listener else null)
        viewBinding.icon.isEnabled = enabled
        viewBinding.title.isEnabled = enabled
        viewBinding.subtitle.isEnabled = enabled
        extraViewBinding.radio.isEnabled = enabled
        if (enabled) {
            if (!wasEnabled && ::enabledTitleColors.isInitialized) {
                viewBinding.title.setTextColor(enabledTitleColors)
            }
        } else {
            // Saving only when the cell was enabled means a second setEnabled(false) does not
            // overwrite the saved colours with the grey label colour.
            if (wasEnabled) enabledTitleColors = viewBinding.title.textColors
            viewBinding.title.setTextColor(
                ContextCompat.getColor(context, dk.talromex.components.R.color.gc_form_label)
            )
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Null installs the default that calls setChecked(true), so the cell always has a listener
        // to reattach.
        this.listener = listener ?: View.OnClickListener { setChecked(true) }
        super.setOnClickListener(if (isEnabled) this.listener else null)
    }
}
