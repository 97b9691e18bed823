/*
 * Connects the equipment row's title and tick fields to their views. bind looks up each id in the
 * source as a required view and casts it to the field's type. unbind sets both fields back to
 * null, so the row stops holding those views.
 */
package dk.talromex.talromex.views.rental.search.filter;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class FilterEquipmentDialogRowView$$ViewBinder<T extends FilterEquipmentDialogRowView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemTitle, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.itemTitle, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.checkedTick, "field 'checkedTick'");
    target.checkedTick = finder.castView(view, R.id.checkedTick, "field 'checkedTick'");
  }

  @Override public void unbind(T target) {
    target.itemTitle = null;
    target.checkedTick = null;
  }
}
