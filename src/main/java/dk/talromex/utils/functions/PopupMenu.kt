/*
 * Shows a styled popup menu anchored to a view and passes the tapped item to a callback.
 */
package dk.talromex.utils.functions

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import dk.talromex.R

fun Context.showPopupMenu(
    items: List<String>,
    anchorCell: View,
    onItemSelectedListener: (MenuItem) -> Unit
) {
    val popupMenu = PopupMenu(this, anchorCell, 0, 0, R.style.TalroMex_PopupMenu)

    // Each label's list index becomes its item id and order, so it.itemId indexes back into items.
    items.forEachIndexed { index, label ->
        popupMenu.menu.add(0, index, index, label)
    }
    popupMenu.setOnMenuItemClickListener {
        onItemSelectedListener(it)
        true
    }
    popupMenu.show()
}
