/*
 * ButterKnife binder for ProfileImageView. bind finds the required inner image by id and casts it
 * to CircleImageView, failing with the quoted field description if it is missing or of another
 * type. unbind clears that one reference again.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.talromex.R;

public class ProfileImageView$$ViewBinder<T extends dk.talromex.talromex.views.generic.ProfileImageView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_inner_circular_profile, "field 'imageProfile'");
    target.imageProfile = (CircleImageView) finder.castView(view, R.id.image_inner_circular_profile, "field 'imageProfile'");
  }

  @Override public void unbind(T target) {
    target.imageProfile = null;
  }
}
