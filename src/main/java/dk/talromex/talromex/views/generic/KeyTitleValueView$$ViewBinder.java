/*
 * ButterKnife binder for KeyTitleValueView: bind looks up the key and value views by id in the
 * source, casts them to the field types and stores them on the target, and unbind nulls both
 * fields.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class KeyTitleValueView$$ViewBinder<T extends dk.talromex.talromex.views.generic.KeyTitleValueView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_key_title, "field 'textKey'");
    target.textKey = finder.castView(view, R.id.text_key_title, "field 'textKey'");
    view = finder.findRequiredView(source, R.id.text_value, "field 'textValue'");
    target.textValue = finder.castView(view, R.id.text_value, "field 'textValue'");
  }

  @Override public void unbind(T target) {
    target.textKey = null;
    target.textValue = null;
  }
}
