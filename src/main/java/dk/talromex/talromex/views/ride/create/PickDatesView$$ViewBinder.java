/*
 * Connects PickDatesView's time label, proceed button and time row to its annotated fields, and
 * clears them again in unbind. The time row is a plain View, so it is assigned without a cast.
 */
package dk.talromex.talromex.views.ride.create;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class PickDatesView$$ViewBinder<T extends PickDatesView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing from the layout;
    // castView throws if the view's type doesn't match the field.
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'viewTime'");
    // viewTime is declared as a plain View, so no cast is needed.
    target.viewTime = view;
  }

  @Override
  public void unbind(T target) {
    target.textTime = null;
    target.buttonProceed = null;
    target.viewTime = null;
  }
}
