/*
 * DiffUtil callback base that exposes the two lists being compared.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class GenericDiffCallback<Item>(
    val oldItems: List<Item>,
    val newItems: List<Item>,
) : DiffUtil.Callback()
