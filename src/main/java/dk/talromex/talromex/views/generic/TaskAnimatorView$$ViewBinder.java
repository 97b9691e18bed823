/*
 * Binds the loader image of a TaskAnimatorView: bind looks up the required image_loader view in
 * the source, casts it to the field's type and stores it, and unbind clears it again.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class TaskAnimatorView$$ViewBinder<T extends TaskAnimatorView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_loader, "field 'imageLoader'");
    target.imageLoader = finder.castView(view, R.id.image_loader, "field 'imageLoader'");
  }

  @Override public void unbind(T target) {
    target.imageLoader = null;
  }
}
