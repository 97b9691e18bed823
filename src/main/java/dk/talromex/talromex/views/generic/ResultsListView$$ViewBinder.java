/*
 * ButterKnife binder that wires ResultsListView's refresh layout, list, loader and error views,
 * plus the optional empty-list action view. Each required view is looked up by id and cast to its
 * field type, failing with the quoted field description if it is missing or of another type.
 * unbind sets all eight fields back to null.
 */
package dk.talromex.talromex.views.generic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class ResultsListView$$ViewBinder<T extends dk.talromex.talromex.views.generic.ResultsListView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = (GMSwipeRefreshLayout) finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
    view = finder.findRequiredView(source, R.id.list_results, "field 'listResults'");
    target.listResults = (RecyclerView) finder.castView(view, R.id.list_results, "field 'listResults'");
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'layoutLoader'");
    target.layoutLoader = (LinearLayout) finder.castView(view, R.id.layout_loader, "field 'layoutLoader'");
    view = finder.findRequiredView(source, R.id.layout_error, "field 'layoutError'");
    target.layoutError = (LinearLayout) finder.castView(view, R.id.layout_error, "field 'layoutError'");
    view = finder.findRequiredView(source, R.id.text_error_header, "field 'textErrorHeader'");
    target.textErrorHeader = (FontTextView) finder.castView(view, R.id.text_error_header, "field 'textErrorHeader'");
    view = finder.findRequiredView(source, R.id.text_error_message, "field 'textErrorMessage'");
    target.textErrorMessage = (FontTextView) finder.castView(view, R.id.text_error_message, "field 'textErrorMessage'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = (TaskAnimatorView) finder.castView(view, R.id.loader, "field 'loader'");
    // Optional lookup: when the layout has no such id the view is null, casting null succeeds, and
    // the field stays null. That is why ResultsListView checks viewEmptyListAction for null at
    // every use.
    view = finder.findOptionalView(source, R.id.view_empty_list_action, null);
    target.viewEmptyListAction = (EmptyListActionView) finder.castView(view, R.id.view_empty_list_action, "field 'viewEmptyListAction'");
  }

  /**
   * Clears every field set in bind, the optional one included, so the target no longer references
   * the inflated children.
   */
  @Override public void unbind(T target) {
    target.layoutRefresh = null;
    target.listResults = null;
    target.layoutLoader = null;
    target.layoutError = null;
    target.textErrorHeader = null;
    target.textErrorMessage = null;
    target.loader = null;
    target.viewEmptyListAction = null;
  }
}
