/*
 * ButterKnife binder for KeySwitchView: bind finds each required child by id in the source, casts
 * it to its field's type and stores it on the target, and unbind clears the same four fields.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class KeySwitchView$$ViewBinder<T extends dk.talromex.talromex.views.generic.KeySwitchView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes its field's name, so a missing id or a wrong view type in the inflated
    // layout is reported against that field.
    view = finder.findRequiredView(source, R.id.text_key_header, "field 'textKeyTitle'");
    target.textKeyTitle = finder.castView(view, R.id.text_key_header, "field 'textKeyTitle'");
    view = finder.findRequiredView(source, R.id.text_key_subtitle, "field 'textKeySubtitle'");
    target.textKeySubtitle = finder.castView(view, R.id.text_key_subtitle, "field 'textKeySubtitle'");
    view = finder.findRequiredView(source, R.id.switch_value, "field 'switchView'");
    target.switchView = finder.castView(view, R.id.switch_value, "field 'switchView'");
    view = finder.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft'");
    target.imageViewLeft = finder.castView(view, R.id.image_view_left, "field 'imageViewLeft'");
  }

  @Override public void unbind(T target) {
    target.textKeyTitle = null;
    target.textKeySubtitle = null;
    target.switchView = null;
    target.imageViewLeft = null;
  }
}
