/*
 * Implements a clickable button as a FrameLayout that inflates ComponentButtonBinding and drives
 * its title, icon, background colour, style and enabled look through setup(). XML attributes are
 * read in parseAttributes, mapped to the nested enums and passed to setup. The code-only
 * constructor uses defaults instead. Each setup call first reapplies the layout style chosen by
 * the overridable type, then title, title colour, icon and colour, and sets the enabled state
 * last. Click listeners are wrapped so that taps within a short interval of the last accepted tap
 * are dropped.
 */
package dk.talromex.view.widget.component.abstracts

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import dk.talromex.ResourceIds
import dk.talromex.components.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentButtonBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.legacyDarkModeEnabled
import dk.talromex.utils.extensions.getSelectableDrawableBorderless

@Suppress("TooManyFunctions")
open class AbstractButton : FrameLayout {

    private val viewBinding: ComponentButtonBinding
    /**
     * Uptime in milliseconds of the last click that reached the listener; only the debounce
     * wrapper in setOnClickListener reads and writes it.
     */
    private var lastClickTime: Long = 0

    constructor(context: Context) : super(context) {
        viewBinding = ComponentButtonBinding.inflate(LayoutInflater.from(context), this, true)
        setDefaultAttributes()
    }

    /**
     * The binding must be inflated before parseAttributes, because setup writes to its views.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ComponentButtonBinding.inflate(LayoutInflater.from(context), this, true)
        parseAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        viewBinding = ComponentButtonBinding.inflate(LayoutInflater.from(context), this, true)
        parseAttributes(attrs)
    }

    @Suppress("MagicNumber")
    enum class Color {
        BLUE, RED, DARK_GREEN, WHITE;

        /**
         * Returns a colour resource id, not a colour int; setColor resolves it through
         * ContextCompat.getColor.
         */
        fun toColor(): Int = when (this) {
            BLUE -> ResourceIds.color.gm_blue60
            RED -> ResourceIds.color.gm_red60
            DARK_GREEN -> ResourceIds.color.gm_green80
            WHITE -> ResourceIds.color.gm_cell_background
        }

        companion object {
            /**
             * Integers map to constants in declaration order, so the DEFAULT_COLOR.ordinal
             * fallback in parseAttributes maps back to BLUE; any unknown value also gives BLUE.
             */
            fun fromValue(value: Int): Color {
                return when (value) {
                    0 -> BLUE
                    1 -> RED
                    2 -> DARK_GREEN
                    3 -> WHITE
                    else -> BLUE
                }
            }
        }
    }

    enum class Type {
        REGULAR, FIXED
    }

    @Suppress("MagicNumber")
    enum class TextColor {
        WHITE, BLACK;

        fun toColor(darkModeEnabled: Boolean): Int = when (this) {
            BLACK -> ResourceIds.color.gm_gray100
            // With dark mode on, WHITE resolves to the same resource as BLACK.
            WHITE -> if (darkModeEnabled) { ResourceIds.color.gm_gray100 } else { ResourceIds.color.gm_gray0 }
        }

        companion object {
            fun fromValue(value: Int): TextColor {
                return when (value) {
                    0 -> WHITE
                    1 -> BLACK
                    else -> WHITE
                }
            }
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, ResourceIds.styleable.AbstractButton)
        val color = array.getInt(ResourceIds.styleable.AbstractButton_background_color, DEFAULT_COLOR.ordinal)
        val title = array.getString(ResourceIds.styleable.AbstractButton_title)
        val textColor = array.getInt(ResourceIds.styleable.AbstractButton_buttonTitleColor, DEFAULT_TITLE_COLOR.ordinal)
        val iconResId = array.getResourceId(ResourceIds.styleable.AbstractButton_icon, DEFAULT_ICON)
        // Opaque white resolves to -1, the same int as NO_TINT_COLOR; an explicit white tint is
        // applied after setup below.
        val iconTintColor = array.getColor(ResourceIds.styleable.AbstractButton_iconTintColor, NO_TINT_COLOR)
        val enabled = array.getBoolean(ResourceIds.styleable.AbstractButton_enabled, DEFAULT_ENABLED)

        setup(
            title = title.orEmpty(),
            icon = iconResId,
            iconTintColor = iconTintColor,
            color = Color.fromValue(color),
            titleColor = TextColor.fromValue(textColor),
            enabled = enabled
        )
        // hasValue tells an absent attribute apart from an explicit opaque white, since both
        // produce NO_TINT_COLOR from getColor. The edit-mode check matches setup, which also
        // leaves the icon untouched in edit mode.
        if (iconResId != DEFAULT_ICON && iconTintColor == NO_TINT_COLOR && !isInEditMode &&
            array.hasValue(ResourceIds.styleable.AbstractButton_iconTintColor)
        ) {
            setIcon(ContextCompat.getDrawable(context, iconResId)?.withTintColor(iconTintColor))
        }

        // Recycled only after the last read, including hasValue above.
        array.recycle()
    }

    private fun setDefaultAttributes() {
        setup(
            title = DEFAULT_TITLE
        )
    }

    /**
     * Runs on every setup call, so style changes made directly on the child views are reset.
     */
    private fun setupMainStyle() {
        val cornerRadius = resources.getDimension(ResourceIds.dimen.radius_inner)
        val gc_spacing2 = resources.getDimensionPixelSize(R.dimen.gc_spacing2)
        val gc_spacing4 = resources.getDimensionPixelSize(R.dimen.gc_spacing4)
        val verticalPadding =
            resources.getDimensionPixelSize(ResourceIds.dimen.button_medium_vertical_padding)
        viewBinding.containerLayout.setPadding(gc_spacing4, verticalPadding, gc_spacing4, verticalPadding)

        when (type) {
            Type.REGULAR -> {
                viewBinding.titleTextView.setTextAppearance(R.style.gc_BodyMStrong_TextAppearance)
                viewBinding.backgroundView.setRadius(cornerRadius)
                setOuterPadding(
                    left = gc_spacing4,
                    top = gc_spacing4,
                    right = gc_spacing4,
                    bottom = gc_spacing4,
                )
            }
            Type.FIXED -> {
                viewBinding.titleTextView.setTextAppearance(R.style.gc_BodyMStrong_TextAppearance)
                viewBinding.backgroundView.setRadius(cornerRadius)
                setOuterPadding(
                    left = gc_spacing4,
                    top = gc_spacing2,
                    right = gc_spacing4,
                    bottom = gc_spacing2,
                )
                // Paints the FrameLayout itself, behind the outer padding, while setColor paints
                // containerLayout.
                setBackgroundColor(color(ResourceIds.color.gm_gray0))
            }
        }
        viewBinding.divider.root.visibility = when (type) {
            Type.REGULAR -> View.GONE
            Type.FIXED -> View.VISIBLE
        }
        // The ripple set here can be removed again by setEnabled(false), which setup calls after
        // this.
        viewBinding.backgroundView.setForeground(getSelectableDrawableBorderless(context))
    }

    /**
     * Read during construction through setup, so an override must not rely on subclass fields that
     * are not yet initialised; a getter returning a constant works.
     */
    protected open val type: Type
        get() = Type.REGULAR

    val titleTextView: TextView
        get() = viewBinding.titleTextView

    internal fun setOuterPadding(left: Int, top: Int, right: Int, bottom: Int) {
        viewBinding.buttonLayout.setPadding(left, top, right, bottom)
    }

    /**
     * A null title clears the text.
     */
    fun setTitle(title: CharSequence?) {
        viewBinding.titleTextView.text = title
    }

    fun setTitleColor(color: TextColor) {
        viewBinding.titleTextView.setTextColor(
            ContextCompat.getColor(context, color.toColor(legacyDarkModeEnabled))
        )
    }

    fun setColor(color: Color) {
        viewBinding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, color.toColor()))
    }

    /**
     * A null drawable hides the icon view with GONE, so it takes no layout space.
     */
    fun setIcon(drawable: Drawable?) {
        viewBinding.iconImageView.setImageDrawable(drawable)
        viewBinding.iconImageView.visibility = if (drawable != null) VISIBLE else GONE
    }

    /**
     * setupMainStyle and setTitleColor run before the icon and colour steps. isEnabled is set last
     * so that its alpha and foreground overwrite the ripple added by setupMainStyle.
     */
    fun setup(
        title: String,
        icon: Int = DEFAULT_ICON,
        iconTintColor: Int = NO_TINT_COLOR,
        color: Color = DEFAULT_COLOR,
        titleColor: TextColor = DEFAULT_TITLE_COLOR,
        enabled: Boolean = DEFAULT_ENABLED
    ) {
        setupMainStyle()
        setTitle(title)
        setTitleColor(titleColor)

        // The value DEFAULT_ICON (0) means no icon, so the drawable stays null and setIcon hides
        // the image view.
        var drawable = if (icon != DEFAULT_ICON) {
            ContextCompat.getDrawable(context, icon)
        } else {
            null
        }

        drawable = drawable?.let {
            // A requested opaque white tint equals NO_TINT_COLOR and is skipped here;
            // parseAttributes handles that case for XML.
            if (iconTintColor != NO_TINT_COLOR) {
                it.withTintColor(iconTintColor)
            } else {
                it
            }
        }

        if (!isInEditMode) {
            setIcon(drawable)
        }
        setColor(color)
        isEnabled = enabled
    }

    companion object {

        const val DEFAULT_ICON = 0
        const val DEFAULT_TITLE = ""
        const val DEFAULT_ENABLED = true

        /**
         * Minimum gap in milliseconds between two clicks passed on to the listener.
         */
        private const val SPAM_CLICK_INTERVAL: Long = 300
        internal val DEFAULT_COLOR = Color.BLUE
        internal val DEFAULT_TITLE_COLOR = TextColor.WHITE

        /**
         * The same int as opaque white (0xFFFFFFFF), so a white tint cannot be told apart by value
         * alone.
         */
        const val NO_TINT_COLOR = -1
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled buttons are drawn at 40% opacity and lose the ripple foreground.
        viewBinding.containerLayout.alpha = if (enabled) 1f else 0.4f
        viewBinding.backgroundView.setForeground(
            if (enabled) getSelectableDrawableBorderless(context) else null
        )
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener != null) {
            // Example: taps at 1000, 1200 and 1300 ms. The tap at 1200 is dropped (200 < 300), and
            // the tap at 1300 passes (300 >= 300). lastClickTime changes only on accepted taps, so
            // dropped taps do not extend the window. Because lastClickTime starts at 0, the first
            // tap passes once uptime is at least 300 ms.
            super.setOnClickListener { view ->
                val now = SystemClock.uptimeMillis()
                if (now - lastClickTime >= SPAM_CLICK_INTERVAL) {
                    listener.onClick(view)
                    lastClickTime = now
                }
            }
        } else {
            // Passing null clears the listener without wrapping it.
            super.setOnClickListener(listener)
        }
    }

    fun setDividerVisibility(visibility: Int) {
        viewBinding.divider.root.visibility = visibility
    }
}
