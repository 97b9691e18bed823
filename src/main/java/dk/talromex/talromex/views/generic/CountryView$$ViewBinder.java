/*
 * Connects CountryView's name text, image and selection radio button to its inflated row layout.
 * bind finds each id as a required view, naming the field in the error if it is missing, and casts
 * it to the field's type. unbind nulls all three references.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

// Generated code from Butter Knife. Do not modify!
public class CountryView$$ViewBinder<T extends dk.talromex.talromex.views.generic.CountryView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.button_selected, "field 'buttonSelected'");
    target.buttonSelected = finder.castView(view, R.id.button_selected, "field 'buttonSelected'");
  }

  @Override public void unbind(T target) {
    target.textName = null;
    target.image = null;
    target.buttonSelected = null;
  }
}
