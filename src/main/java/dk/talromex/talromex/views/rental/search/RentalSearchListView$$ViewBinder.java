/*
 * Looks up each widget of a RentalSearchListView by resource id in the given source and stores it
 * in the matching public field, then sets those fields back to null on unbind. The view's init
 * dereferences these fields, so bind has to run before init or the first call fails with a
 * NullPointerException.
 */
package dk.talromex.talromex.views.rental.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RentalSearchListView$$ViewBinder<T extends RentalSearchListView> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, and
    // castView fails if the widget does not match the field's type, so a wrong layout shows up at
    // bind time.
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
    view = finder.findRequiredView(source, R.id.list_results, "field 'listResults'");
    target.listResults = finder.castView(view, R.id.list_results, "field 'listResults'");
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'layoutLoader'");
    target.layoutLoader = finder.castView(view, R.id.layout_loader, "field 'layoutLoader'");
    view = finder.findRequiredView(source, R.id.layout_error, "field 'layoutError'");
    target.layoutError = finder.castView(view, R.id.layout_error, "field 'layoutError'");
    view = finder.findRequiredView(source, R.id.text_error_header, "field 'textErrorHeader'");
    target.textErrorHeader = finder.castView(view, R.id.text_error_header, "field 'textErrorHeader'");
    view = finder.findRequiredView(source, R.id.text_error_message, "field 'textErrorMessage'");
    target.textErrorMessage = finder.castView(view, R.id.text_error_message, "field 'textErrorMessage'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = finder.castView(view, R.id.loader, "field 'loader'");
  }

  /**
   * After this, every RentalSearchListView method that touches a widget field throws until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.layoutRefresh = null;
    target.listResults = null;
    target.layoutLoader = null;
    target.layoutError = null;
    target.textErrorHeader = null;
    target.textErrorMessage = null;
    target.loader = null;
  }
}
