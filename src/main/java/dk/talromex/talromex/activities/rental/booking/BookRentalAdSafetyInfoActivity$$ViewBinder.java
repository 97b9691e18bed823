/*
 * Copies the safety text view from the activity's layout into its field, and clears it again. bind
 * lets the base binding run first, then fetches the required view and casts it. unbind clears the
 * base fields and nulls this one.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class BookRentalAdSafetyInfoActivity$$ViewBinder<T extends BookRentalAdSafetyInfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (finder.findRequiredView(source, R.id.safetyText, "field 'safetyText'"));
    target.safetyText = finder.castView(view, R.id.safetyText, "field 'safetyText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.safetyText = null;
  }
}
