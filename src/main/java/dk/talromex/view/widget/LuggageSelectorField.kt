/*
 * Offers three luggage choices, each a tappable row with a checkbox and a label. A tap on a row
 * checks that row's box and unchecks the others through selectLuggage, then reports the choice to
 * onLuggageSelectedListener. Each checkbox's change listener recolours its label, blue when
 * checked and gray otherwise. The label colour therefore follows every check change, whether it
 * comes from a tap or from a direct selectLuggage call.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.databinding.FormFieldLuggageSelectorBinding

class LuggageSelectorField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before the first tap on a row; an unset lateinit here throws when a row is
     * clicked.
     */
    lateinit var onLuggageSelectedListener: (Luggage) -> Unit
    private val viewBinding = FormFieldLuggageSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(viewBinding) {
            // The boxes are updated before the listener is called, so the listener already sees
            // the new selection.
            smallLuggageLayout.setOnClickListener {
                selectLuggage(Luggage.SMALL)
                onLuggageSelectedListener.invoke(Luggage.SMALL)
            }
            mediumLuggageLayout.setOnClickListener {
                selectLuggage(Luggage.MEDIUM)
                onLuggageSelectedListener.invoke(Luggage.MEDIUM)
            }
            largeLuggageLayout.setOnClickListener {
                selectLuggage(Luggage.LARGE)
                onLuggageSelectedListener.invoke(Luggage.LARGE)
            }
            // Recolours the label from the checked state, so programmatic changes made through
            // selectLuggage recolour too.
            smallLuggageCheckBox.setOnCheckedChangeListener { _, isChecked ->
                smallLuggageTextView.setTextColor(
                    if (isChecked) {
                        ContextCompat.getColor(context, R.color.gm_blue60)
                    } else {
                        ContextCompat.getColor(context, R.color.gm_gray70)
                    }
                )
            }
            mediumLuggageCheckBox.setOnCheckedChangeListener { _, isChecked ->
                mediumLuggageTextView.setTextColor(
                    if (isChecked) {
                        ContextCompat.getColor(context, R.color.gm_blue60)
                    } else {
                        ContextCompat.getColor(context, R.color.gm_gray70)
                    }
                )
            }
            largeLuggageCheckBox.setOnCheckedChangeListener { _, isChecked ->
                largeLuggageTextView.setTextColor(
                    if (isChecked) {
                        ContextCompat.getColor(context, R.color.gm_blue60)
                    } else {
                        ContextCompat.getColor(context, R.color.gm_gray70)
                    }
                )
            }
        }
    }

    /**
     * Sets each box to whether its value matches the argument, e.g. MEDIUM leaves small unchecked,
     * medium checked and large unchecked. It never calls onLuggageSelectedListener, so it can
     * restore a selection without a callback, and enum values other than the three handled ones
     * change no view.
     */
    fun selectLuggage(selectedLuggage: Luggage) {
        for (luggage in Luggage.values()) {
            when (luggage) {
                Luggage.SMALL -> viewBinding.smallLuggageCheckBox.isChecked = luggage == selectedLuggage
                Luggage.MEDIUM -> viewBinding.mediumLuggageCheckBox.isChecked = luggage == selectedLuggage
                Luggage.LARGE -> viewBinding.largeLuggageCheckBox.isChecked = luggage == selectedLuggage
                else -> Unit
            }
        }
    }
}
