/*
 * Lists luggage options as checkbox cells, with a single selection tracked by index. Replacing the
 * options or the selected index rebinds every row. Tapping a cell stores its position as the
 * selection before reporting the chosen luggage to the listener, so both the newly checked row and
 * the previously checked one are redrawn.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.R
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.utils.extensions.presentationDescription
import dk.talromex.utils.extensions.presentationName
import dk.talromex.view.recycler.viewholder.SelectLuggageOptionViewHolder
import dk.talromex.view.widget.component.CheckboxCell

class SelectLuggageAdapter : RecyclerView.Adapter<SelectLuggageOptionViewHolder>() {
    var luggageOptions: List<Luggage> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Index into luggageOptions of the checked row. The default -1 matches no position, so nothing
     * starts checked. It is a position, not an identity, so after luggageOptions is replaced it
     * points at whatever option now sits at that index.
     */
    var selectedLuggageOptionNum: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var luggageOptionClickedListener: ((Luggage) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLuggageOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_luggage_option, parent, false) as CheckboxCell
        return SelectLuggageOptionViewHolder(view)
    }

    override fun getItemCount(): Int = luggageOptions.size

    override fun onBindViewHolder(holder: SelectLuggageOptionViewHolder, position: Int) {
        val luggage = luggageOptions[position]

        (holder.itemView as CheckboxCell).apply {
            setTitle(luggage.presentationName)
            setSubtitle(luggage.presentationDescription)
            // The change listener is replaced on the next line, so the one left by the holder's
            // previous binding is not notified here.
            setChecked(position == selectedLuggageOptionNum, doNotNotifyListener = true)
            checkedChangeListener = {
                selectedLuggageOptionNum = position
                luggageOptionClickedListener?.invoke(luggage)
            }
        }
    }
}
