/*
 * Binds DamagesActivity's damage list, floating add button and proceed button by layout id,
 * casting each to its field type, and routes proceed taps to onProceedButtonClicked. unbind calls
 * the base unbind and then nulls the three fields.
 */
package dk.talromex.talromex.activities.rental;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.rental.edit.CarDamagesView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class DamagesActivity$$ViewBinder<T extends DamagesActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_car_damages, "field 'carDamagesView'");
    target.carDamagesView = finder.castView(view, R.id.view_car_damages, "field 'carDamagesView'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'floatingActionButton'");
    target.floatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'floatingActionButton'");
    // The proceed button is looked up once for both its field and its click method, so the
    // listener attaches to the same view that saveButton holds.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'saveButton' and method 'onProceedButtonClicked'");
    target.saveButton = finder.castView(view, R.id.button_proceed, "field 'saveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onProceedButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the view references after unbinding, so the activity no longer
    // reaches the old layout.
    target.carDamagesView = null;
    target.floatingActionButton = null;
    target.saveButton = null;
  }
}
