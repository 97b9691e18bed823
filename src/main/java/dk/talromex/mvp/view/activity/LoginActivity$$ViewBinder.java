/*
 * Connects the LoginActivity view fields to views in the inflated layout by id and wires the login
 * button's click to onClickLogin, while unbind clears those fields again. Fields of the parent
 * class are bound first by the BaseActivity binder.
 */
package dk.talromex.mvp.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws with a message naming the field when the id is missing, so every id
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.edit_email, "field 'editEmail'");
    target.editEmail = finder.<EditText>castView(view, R.id.edit_email, "field 'editEmail'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = finder.<EditText>castView(view, R.id.edit_password, "field 'editPassword'");
    view = finder.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onClickLogin'");
    target.buttonLogin = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_login, "field 'layoutLogin'");
    target.layoutLogin = view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.editEmail = null;
    target.editPassword = null;
    target.buttonLogin = null;
    target.layoutLogin = null;
    target.loader = null;
  }
}
