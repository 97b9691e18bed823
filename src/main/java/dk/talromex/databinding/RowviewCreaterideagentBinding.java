/*
 * Binds the rowview_createrideagent layout: a LinearLayout root plus two required TextView
 * children, headerTextView and messageTextView, exposed as final fields. inflate creates and
 * optionally attaches the root, then bind looks up each child and fails if either is absent.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.ResourceIds;

public final class RowviewCreaterideagentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView headerTextView;

  public final TextView messageTextView;

  private RowviewCreaterideagentBinding(LinearLayout rootView,
      TextView headerTextView, TextView messageTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.messageTextView = messageTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowviewCreaterideagentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowviewCreaterideagentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.rowview_createrideagent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowviewCreaterideagentBinding bind(View view) {
    // id always holds the last ID looked up, so after a failed lookup it names the missing view
    // for the error message.
    int id;
    missingId: {

      id = ResourceIds.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(view, id);
      if (headerTextView != null) {

        id = ResourceIds.id.messageTextView;
        TextView messageTextView = ViewBindings.findChildViewById(view, id);
        if (messageTextView != null) {
          return new RowviewCreaterideagentBinding((LinearLayout) view, headerTextView, messageTextView);
        }
        // Reached when headerTextView was found but messageTextView was not, so id still holds
        // messageTextView's ID. A missing headerTextView skips the inner block and also falls
        // through to the throw.
        break missingId;
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
