/*
 * Binds MainActivity's toolbar and unread-count text views by resource id after the parent binder
 * has bound its own fields, and clears both on unbind, again after the parent.
 */
package dk.talromex.talromex.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends dk.talromex.talromex.activities.MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so both
    // views must be present in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_unread, "field 'textUnread'");
    target.textUnread = finder.castView(view, R.id.text_unread, "field 'textUnread'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
    target.textUnread = null;
  }
}
