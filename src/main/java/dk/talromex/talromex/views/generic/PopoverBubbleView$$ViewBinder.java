/*
 * ButterKnife binder that fills and clears PopoverBubbleView's four view fields. bind looks up
 * each view by resource id inside source and assigns it to the target. If an id is absent or the
 * text view has another type, it fails with the quoted field description. unbind nulls the same
 * four fields so the target stops holding its child views.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class PopoverBubbleView$$ViewBinder<T extends dk.talromex.talromex.views.generic.PopoverBubbleView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_popover_bubble, "field 'textPopover'");
    target.textPopover = finder.castView(view, R.id.text_popover_bubble, "field 'textPopover'");
    view = finder.findRequiredView(source, R.id.bottom_popover_bubble, "field 'bottomPopover'");
    target.bottomPopover = view;
    view = finder.findRequiredView(source, R.id.popover_bubble, "field 'popover'");
    target.popover = view;
    view = finder.findRequiredView(source, R.id.background_popover, "field 'popoverBackground'");
    target.popoverBackground = view;
  }

  @Override public void unbind(T target) {
    target.textPopover = null;
    target.bottomPopover = null;
    target.popover = null;
    target.popoverBackground = null;
  }
}
