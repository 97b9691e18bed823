/*
 * A FrameLayout that shows one line of text on a rounded, colored background in one of two styles.
 * On construction it reads the text and style from XML attributes when they are given, otherwise
 * it applies the defaults, and then it clears the click listener. Setting a click listener adds a
 * borderless selectable foreground to the background view. Disabling the view dims that background
 * view to 30% alpha. Each style maps to one background color resource and one text color resource.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.ResourceIds
import dk.talromex.databinding.ComponentButtonCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawableBorderless

class ButtonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    // region Companion tags
    companion object {

        private val DEFAULT_TEXT: String? = null
        private val DEFAULT_STYLE = Style.BLUE
    }
    // endregion

    // region Fields & constructor
    private val viewBinding: ComponentButtonCellBinding = ComponentButtonCellBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Each attribute also falls back on its own. A missing text gives null, and a missing style
     * gives BLUE's ordinal.
     */
    init {
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }

        // Start without a click listener, so no selectable foreground is shown.
        setOnClickListener(null)
    }
    // endregion

    // region Initialization
    private fun parseAttributes(attrs: AttributeSet) {
        val array =
            context.obtainStyledAttributes(attrs, ResourceIds.styleable.ButtonCell)

        // getString returns null when the attribute is absent, which leaves the text view empty.
        setText(array.getString(ResourceIds.styleable.ButtonCell_text))
        setStyle(
            Style.fromValue(
                array.getInt(
                    ResourceIds.styleable.ButtonCell_style,
                    DEFAULT_STYLE.ordinal
                )
            )
        )

        // Recycled only after both reads, because the array must not be read after recycle.
        array.recycle()
    }

    private fun setDefaultAttributes() {
        setText(DEFAULT_TEXT)
        setStyle(DEFAULT_STYLE)
    }
    // endregion

    // region Overwritten methods
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Only backgroundView's alpha changes: 1 when enabled and 0.3 when disabled.
        viewBinding.backgroundView.alpha = if (enabled) 1f else .3f
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The foreground is set before the super call, so passing null also removes any ripple
        // added by an earlier listener.
        viewBinding.backgroundView.foreground = if (l != null) {
            context.getSelectableDrawableBorderless()
        } else {
            null
        }

        super.setOnClickListener(l)
    }
    // endregion

    // region Setters
    fun setStyle(style: Style) {
        // A new drawable is built on each call, so the previous style's background is replaced
        // rather than changed.
        val rect = GradientDrawable()
        rect.setColor(color(style.toBackgroundColorRes()))
        rect.cornerRadius = resources.getDimension(ResourceIds.dimen.radius_inner)
        viewBinding.backgroundView.background = rect

        viewBinding.textView.setTextColor(color(style.toTextColorRes()))
    }

    fun setText(text: CharSequence?) {
        viewBinding.textView.text = text
    }
    // endregion

    // region Style class
    /**
     * This button supports two styles. Choose between [Style.BLUE] and [Style.RED].
     */
    enum class Style {
        /**
         * Jackson reads and writes these constants as "blue" and "red".
         */
        @JsonProperty("blue") BLUE,
        @JsonProperty("red") RED;

        fun toBackgroundColorRes() =
            when (this) {
                BLUE -> ResourceIds.color.gm_blue5
                RED -> ResourceIds.color.gm_red5
            }

        fun toTextColorRes() =
            when (this) {
                BLUE -> ResourceIds.color.gm_blue60
                RED -> ResourceIds.color.gm_red60
            }

        companion object {

            /**
             * 0 maps to BLUE, 1 to RED and any other value to BLUE. These numbers match the
             * declaration order that parseAttributes relies on through DEFAULT_STYLE.ordinal, so
             * reordering the constants changes how XML values map.
             */
            fun fromValue(value: Int) =
                when (value) {
                    0 -> BLUE
                    1 -> RED
                    else -> BLUE
                }
        }
    }
    // endregion
}
