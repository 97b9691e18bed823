/*
 * A ConstraintLayout that holds a left and a right button, each configured with a title, a
 * background color and a text color. On construction it reads six XML attributes, or falls back to
 * defaults, and both paths end in setup. setup makes each title fill its button and auto-size
 * between 1 and 18 sp, applies the titles and colors, and then sets the padding through
 * setupPadding. The enabled-state properties and the click-listener setters forward to the two
 * bound buttons.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import dk.talromex.ResourceIds
import dk.talromex.components.R
import dk.talromex.databinding.ComponentButtonGroupBinding
import dk.talromex.view.widget.component.abstracts.AbstractButton

/**
 * To change the background color or text color of a specific button, see [AbstractButton].
 */
class ButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region Companion
    companion object {

        const val DEFAULT_TITLE = ""
        internal val DEFAULT_COLOR = AbstractButton.Color.WHITE
        internal val DEFAULT_TITLE_COLOR = AbstractButton.TextColor.BLACK
        const val NO_TINT_COLOR = -1
    }
    // endregion

    // region Fields
    private val viewBinding: ComponentButtonGroupBinding =
        ComponentButtonGroupBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The left button's enabled state.
     */
    var leftButtonIsEnabled = true
        set(value) {
            // The stored field reflects only values set through this property, not changes made
            // directly on the button.
            field = value

            viewBinding.leftButton.isEnabled = value
        }

    /**
     * The right button's enabled state.
     */
    var rightButtonIsEnabled = true
        set(value) {
            field = value

            viewBinding.rightButton.isEnabled = value
        }
    // endregion

    // region Initialization
    init {
        // viewBinding is declared above this block, so the layout is already inflated when
        // parseAttributes or setDefaultAttributes reach the buttons.
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val array =
            context.obtainStyledAttributes(attrs, ResourceIds.styleable.ButtonGroup)

        // A missing title becomes an empty string, because setup takes a non-null String.
        val leftButtonTitle = array.getString(ResourceIds.styleable.ButtonGroup_leftButtonText) ?: DEFAULT_TITLE
        // Colors are read as ints that default to the enum ordinals, and AbstractButton's
        // fromValue converts them back.
        val leftButtonIntColor = array.getInt(
            ResourceIds.styleable.ButtonGroup_leftButtonBackgroundColor,
            DEFAULT_COLOR.ordinal
        )
        val leftButtonIntTextColor = array.getInt(
            ResourceIds.styleable.ButtonGroup_leftButtonTextColor,
            DEFAULT_TITLE_COLOR.ordinal
        )
        val rightButtonTitle = array.getString(ResourceIds.styleable.ButtonGroup_rightButtonText) ?: DEFAULT_TITLE
        val rightButtonIntColor = array.getInt(
            ResourceIds.styleable.ButtonGroup_rightButtonBackgroundColor,
            DEFAULT_COLOR.ordinal
        )
        val rightButtonIntTextColor = array.getInt(
            ResourceIds.styleable.ButtonGroup_rightButtonTextColor,
            DEFAULT_TITLE_COLOR.ordinal
        )

        // No padding is passed, so setupPadding uses the default outer spacing.
        setup(
            leftButtonTitle, AbstractButton.Color.fromValue(leftButtonIntColor), AbstractButton.TextColor.fromValue(
                leftButtonIntTextColor
            ), rightButtonTitle, AbstractButton.Color.fromValue(rightButtonIntColor), AbstractButton.TextColor.fromValue(
                rightButtonIntTextColor
            )
        )

        // Recycled only after all six reads.
        array.recycle()
    }

    private fun setDefaultAttributes() {
        setup(DEFAULT_TITLE, DEFAULT_COLOR, DEFAULT_TITLE_COLOR, DEFAULT_TITLE, DEFAULT_COLOR, DEFAULT_TITLE_COLOR)
    }

    /**
     * The two calls mirror each other. The left button gets inner in the third position and the
     * right button gets it in the first, with outer in the other side positions and gc_spacing4
     * last in both.
     */
    private fun setupPadding(padding: Int?) {
        val inner = resources.getDimensionPixelSize(R.dimen.gc_spacing2)
        // Only the outer value can be overridden. For example, padding = 0 gives outer 0, while
        // inner stays gc_spacing2 and bottom stays gc_spacing4.
        val outer = padding ?: resources.getDimensionPixelSize(R.dimen.gc_spacing4)
        val bottom = resources.getDimensionPixelSize(R.dimen.gc_spacing4)

        viewBinding.leftButton.setOuterPadding(outer, outer, inner, bottom)
        viewBinding.rightButton.setOuterPadding(inner, outer, outer, bottom)
    }
    // endregion

    // region Setters
    fun setup(
        leftButtonTitle: String,
        leftButtonColor: AbstractButton.Color = DEFAULT_COLOR,
        leftButtonTextColor: AbstractButton.TextColor = DEFAULT_TITLE_COLOR,
        rightButtonTitle: String,
        rightButtonColor: AbstractButton.Color = DEFAULT_COLOR,
        rightButtonTextColor: AbstractButton.TextColor = DEFAULT_TITLE_COLOR,
        padding: Int? = null
    ) {
        // Let the titles fill their buttons and shrink to fit
        viewBinding.leftButton.titleTextView.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        // Uniform auto-size from 1 sp to 18 sp in 1 sp steps. Auto-size needs a bounded width,
        // which is why the width is set to MATCH_PARENT first.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(viewBinding.leftButton.titleTextView, 1, 18, 1, TypedValue.COMPLEX_UNIT_SP)

        viewBinding.rightButton.titleTextView.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(viewBinding.rightButton.titleTextView, 1, 18, 1, TypedValue.COMPLEX_UNIT_SP)

        viewBinding.leftButton.setTitle(leftButtonTitle)
        viewBinding.leftButton.setColor(leftButtonColor)
        viewBinding.leftButton.setTitleColor(leftButtonTextColor)

        viewBinding.rightButton.setTitle(rightButtonTitle)
        viewBinding.rightButton.setColor(rightButtonColor)
        viewBinding.rightButton.setTitleColor(rightButtonTextColor)

        // Padding is reapplied on every call, so calling setup without padding resets any earlier
        // custom outer padding to gc_spacing4.
        setupPadding(padding)
    }
    // endregion

    // region Action listener
    fun setOnLeftButtonClickListener(l: (View) -> Unit) {
        // The Kotlin lambda is wrapped in an OnClickListener. Each call replaces the left button's
        // previous listener.
        viewBinding.leftButton.setOnClickListener { l(it) }
    }

    fun setOnRightButtonClickListener(l: (View) -> Unit) {
        // Same as the left button: each call replaces the right button's previous listener.
        viewBinding.rightButton.setOnClickListener { l(it) }
    }
    // endregion
}
