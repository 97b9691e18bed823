package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import dk.talromex.ResourceIds
import dk.talromex.components.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentLabelRightCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView

/**
 * [BaseCell] component with additional right value.
 *
 * Additionally, the following XML attributes are available:
 *
 * @see [LabelRightCell.setup]
 * @see [setValue]
 */
class LabelRightCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCell(context, attrs, defStyleAttr) {
    override fun getLayoutId(): Int =
        ResourceIds.layout.component_label_right_cell

    private lateinit var extraViewBinding: ComponentLabelRightCellBinding

    override fun linkViewBinding() {
        super.linkViewBinding()
        // Binds onto the root inflated by the base class from layoutId, so it runs after super and
        // must precede any setter touching rightTextView.
        extraViewBinding = ComponentLabelRightCellBinding.bind(viewBinding.root)
    }

    override fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.LabelRightCell)

        setup(
            title = typedArray.getString(ResourceIds.styleable.LabelRightCell_title),
            titleColor = TitleColor.values().run {
                val index = typedArray.getInt(ResourceIds.styleable.LabelRightCell_titleColor, DEFAULT_TITLE_COLOR.ordinal)

                // Out-of-range XML values fall back to the default rather than throwing; the same
                // guard is used for the subtitle and value colors.
                if (index in 0..lastIndex) this[index] else DEFAULT_TITLE_COLOR
            },
            titleSingleLine = typedArray.getBoolean(ResourceIds.styleable.LabelRightCell_titleSingleLine, false),
            subtitle = typedArray.getString(ResourceIds.styleable.LabelRightCell_subtitle),
            subtitleColor = SubtitleColor.values().run {
                val index = typedArray.getInt(ResourceIds.styleable.LabelRightCell_subtitleColor, DEFAULT_SUBTITLE_COLOR.ordinal)

                if (index in 0..lastIndex) this[index] else DEFAULT_SUBTITLE_COLOR
            },
            subtitleSingleLine = typedArray.getBoolean(ResourceIds.styleable.LabelRightCell_subtitleSingleLine, false),
            image = typedArray.getResourceId(ResourceIds.styleable.LabelRightCell_image, 0),
            imageMode = RoundedCornersImageView.ImageMode.values()[
                typedArray.getInt(
                    ResourceIds.styleable.LabelRightCell_imageMode,
                    getDefaultImageMode().ordinal,
                ),
            ],
            imageTintColor = typedArray.getColor(
                ResourceIds.styleable.LabelRightCell_imageTintColor,
                -1,
            ),
        )
        // Opaque white is also -1, so an explicit white tint skipped by setup is applied here.
        val image = typedArray.getResourceId(ResourceIds.styleable.LabelRightCell_image, 0)
        if (image != 0 && typedArray.getColor(ResourceIds.styleable.LabelRightCell_imageTintColor, -1) == -1 &&
            typedArray.hasValue(ResourceIds.styleable.LabelRightCell_imageTintColor)
        ) {
            setImage(requireNotNull(ContextCompat.getDrawable(context, image)).withTintColor(-1))
        }
        setValue(typedArray.getString(ResourceIds.styleable.LabelRightCell_value))
        setValueColor(
            ValueColor.values().run {
                val index = typedArray.getInt(ResourceIds.styleable.LabelRightCell_valueColor, DEFAULT_VALUE_COLOR.ordinal)

                if (index in 0..lastIndex) this[index] else DEFAULT_VALUE_COLOR
            },
        )

        typedArray.recycle()
    }

    /**
     * Value color is not reset here, so without attributes rightTextView keeps the color from the
     * layout.
     */
    override fun setDefaultAttributes() {
        super.setDefaultAttributes()
        setValue(DEFAULT_VALUE)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.icon.isEnabled = enabled
        viewBinding.title.isEnabled = enabled
        viewBinding.subtitle.isEnabled = enabled
        // The right-hand value is part of this cell's own binding, so it is toggled here alongside
        // the base views.
        extraViewBinding.rightTextView.isEnabled = enabled
    }

    /**
     * Sets icon for this [BaseCell]. It isn't supported in [LabelRightCell].
     *
     * @throws UnsupportedOperationException Icon isn't supported and error will be thrown.
     */
    override fun setIcon(drawable: Drawable?) {
        throw UnsupportedOperationException("Icon isn't supported in LabelRightCell")
    }

    /**
     * Sets icon for this [BaseCell]. It isn't supported in [LabelRightCell].
     *
     * @throws UnsupportedOperationException Icon isn't supported and error will be thrown.
     */
    override fun setIcon(iconRes: Int) {
        throw UnsupportedOperationException("Icon isn't supported in LabelRightCell")
    }

    /**
     * Sets string value to be shown at the right side of the component.
     *
     * @param text String value.
     */
    fun setValue(text: CharSequence?) {
        extraViewBinding.rightTextView.text = text
    }

    /**
     * Sets [ValueColor] of the string value of the component.
     *
     * @param valueColor Text value color enum value.
     */
    fun setValueColor(valueColor: ValueColor) {
        extraViewBinding.rightTextView.setTextColor(color(valueColor.toColorRes()))
    }

    /**
     * Sets text appearance of the string value of the component.
     *
     * @param style Text value style resource id.
     */
    fun setValueStyle(style: Int) {
        extraViewBinding.rightTextView.setTextAppearance(style)
    }

    /**
     * Represents color of text value of the component.
     */
    enum class ValueColor {
        GRAY_70,
        GRAY_100,
        GREEN_60,
        RED_60,
        RED_80,
        ;

        /**
         * @return Resource ID of the color.
         */
        fun toColorRes(): Int {
            return when (this) {
                GRAY_70 -> R.color.gc_form_label
                GRAY_100 -> R.color.gc_form_value
                GREEN_60 -> ResourceIds.color.gm_green60
                RED_60 -> ResourceIds.color.gm_red60
                // RED_80 resolves to the same color resource as RED_60.
                RED_80 -> ResourceIds.color.gm_red60
            }
        }
    }

    companion object {
        private val DEFAULT_VALUE_COLOR = ValueColor.GRAY_100
        private val DEFAULT_VALUE: String? = null
    }
}
