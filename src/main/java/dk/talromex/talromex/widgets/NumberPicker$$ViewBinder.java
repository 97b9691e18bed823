/*
 * Connects a NumberPicker to its inflated layout. bind looks up the number text and the plus and
 * minus image views by id, stores them in the target's fields, and sends clicks on the two buttons
 * to onClickPlus and onClickMinus. unbind clears those fields. bind needs the layout holding these
 * ids to exist already, because findRequiredView demands each view.
 */
package dk.talromex.talromex.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class NumberPicker$$ViewBinder<T extends dk.talromex.talromex.widgets.NumberPicker> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = (TextView) finder.castView(view, R.id.text_number, "field 'textNumber'");
    view = (View) finder.findRequiredView(source, R.id.button_number_picker_plus, "field 'buttonAdd' and method 'onClickPlus'");
    target.buttonAdd = (ImageView) finder.castView(view, R.id.button_number_picker_plus, "field 'buttonAdd'");
    // The debouncing wrapper ignores a repeat click that arrives before it re-enables itself, so a
    // rapid double tap may step only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickPlus();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.button_number_picker_minus, "field 'buttonSubtract' and method 'onClickMinus'");
    target.buttonSubtract = (ImageView) finder.castView(view, R.id.button_number_picker_minus, "field 'buttonSubtract'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickMinus();
      }
    });
  }

  /**
   * Only the three view fields are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.textNumber = null;
    target.buttonAdd = null;
    target.buttonSubtract = null;
  }
}
