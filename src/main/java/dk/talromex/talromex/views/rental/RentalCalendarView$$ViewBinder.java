/*
 * Finds five child views of a RentalCalendarView by resource id, casts each one to its field's
 * declared type and stores it. unbind sets the same five fields to null. It runs when the view
 * calls ButterKnife.bind(this), with the view itself as the source.
 */
package dk.talromex.talromex.views.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RentalCalendarView$$ViewBinder<T extends dk.talromex.talromex.views.rental.RentalCalendarView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout that lacks the id makes binding fail with the quoted
    // field name instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.button_remove_selection, "field 'buttonRemove'");
    target.buttonRemove = finder.castView(view, R.id.button_remove_selection, "field 'buttonRemove'");
    view = finder.findRequiredView(source, R.id.from_view, "field 'fromView'");
    target.fromView = finder.castView(view, R.id.from_view, "field 'fromView'");
    view = finder.findRequiredView(source, R.id.to_view, "field 'toView'");
    target.toView = finder.castView(view, R.id.to_view, "field 'toView'");
    view = finder.findRequiredView(source, R.id.remove_selection_text, "field 'textRemove'");
    target.textRemove = finder.castView(view, R.id.remove_selection_text, "field 'textRemove'");
    view = finder.findRequiredView(source, R.id.choose_date_text, "field 'textChooseDate'");
    target.textChooseDate = finder.castView(view, R.id.choose_date_text, "field 'textChooseDate'");
  }

  @Override public void unbind(final T target) {
    target.buttonRemove = null;
    target.fromView = null;
    target.toView = null;
    target.textRemove = null;
    target.textChooseDate = null;
  }
}
