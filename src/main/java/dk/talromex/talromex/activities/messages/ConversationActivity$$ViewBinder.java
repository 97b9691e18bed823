/*
 * Binds the two views that ConversationActivity marks with @Bind. bind first lets the base binder
 * run, then finds each required view by id in the source and casts it into the activity's field.
 * unbind clears both fields after the base unbind.
 */
package dk.talromex.talromex.activities.messages;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.messages.ConversationView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class ConversationActivity$$ViewBinder<T extends ConversationActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id, and castView fails the same way if the view is not a LinearLayout.
    view = (View) finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = (LinearLayout) finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = (View) finder.findRequiredView(source, R.id.view_conversation, "field 'viewConversation'");
    target.viewConversation = (ConversationView) finder.castView(view, R.id.view_conversation, "field 'viewConversation'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.drawerLayout = null;
    target.viewConversation = null;
  }
}
