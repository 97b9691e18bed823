/*
 * Connects CircleImageBorderedView's two @Bind fields to views in its inflated layout. bind looks
 * up each id as a required view, failing with the quoted field name if it is absent, and casts the
 * view to the field's type. unbind clears both fields so the views can be released.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

// Generated code from Butter Knife. Do not modify!
public class CircleImageBorderedView$$ViewBinder<T extends dk.talromex.talromex.views.generic.CircleImageBorderedView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_inner_circular_profile, "field 'imageProfile'");
    target.imageProfile = finder.castView(view, R.id.image_inner_circular_profile, "field 'imageProfile'");
    view = finder.findRequiredView(source, R.id.default_image, "field 'defaultImage'");
    target.defaultImage = finder.castView(view, R.id.default_image, "field 'defaultImage'");
  }

  @Override public void unbind(T target) {
    target.imageProfile = null;
    target.defaultImage = null;
  }
}
