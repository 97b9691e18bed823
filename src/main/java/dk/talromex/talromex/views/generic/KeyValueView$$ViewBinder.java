/*
 * ButterKnife binder for KeyValueView: bind resolves the eight required children by id in the
 * source, casts each to its field's declared type and assigns it to the target, and unbind nulls
 * the same fields.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class KeyValueView$$ViewBinder<T extends dk.talromex.talromex.views.generic.KeyValueView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_key_header, "field 'textKey'");
    target.textKey = finder.castView(view, R.id.text_key_header, "field 'textKey'");
    view = finder.findRequiredView(source, R.id.text_value, "field 'textValue'");
    target.textValue = finder.castView(view, R.id.text_value, "field 'textValue'");
    view = finder.findRequiredView(source, R.id.text_key_subtitle, "field 'textSubtitle'");
    target.textSubtitle = finder.castView(view, R.id.text_key_subtitle, "field 'textSubtitle'");
    // castView converts to each field's type, so in the layout view_parent and layout_key_holder
    // must be LinearLayouts and layout_key_value_holder a RelativeLayout; a mismatch is reported
    // with the quoted field name.
    view = finder.findRequiredView(source, R.id.view_parent, "field 'viewParent'");
    target.viewParent = finder.castView(view, R.id.view_parent, "field 'viewParent'");
    view = finder.findRequiredView(source, R.id.layout_key_value_holder, "field 'keyValueHolder'");
    target.keyValueHolder = finder.castView(view, R.id.layout_key_value_holder, "field 'keyValueHolder'");
    view = finder.findRequiredView(source, R.id.layout_key_holder, "field 'keyHolder'");
    target.keyHolder = finder.castView(view, R.id.layout_key_holder, "field 'keyHolder'");
    view = finder.findRequiredView(source, R.id.image_left_side, "field 'imageViewLeft'");
    target.imageViewLeft = finder.castView(view, R.id.image_left_side, "field 'imageViewLeft'");
    view = finder.findRequiredView(source, R.id.image_right_side, "field 'imageViewRight'");
    target.imageViewRight = finder.castView(view, R.id.image_right_side, "field 'imageViewRight'");
  }

  /**
   * After unbind the target's view fields are null, so KeyValueView methods that use them must not
   * be called until it is bound again.
   */
  @Override public void unbind(T target) {
    target.textKey = null;
    target.textValue = null;
    target.textSubtitle = null;
    target.viewParent = null;
    target.keyValueHolder = null;
    target.keyHolder = null;
    target.imageViewLeft = null;
    target.imageViewRight = null;
  }
}
