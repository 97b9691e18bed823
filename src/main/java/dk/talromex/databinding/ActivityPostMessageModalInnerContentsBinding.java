package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.NoticeCell;

/**
 * A view binding class for the resource {@code R.layout.activity_post_message_modal_inner_contents}.
 */
public final class ActivityPostMessageModalInnerContentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is also exposed as scrollView, so both fields refer to the
   * same object.
   */
  private final androidx.core.widget.NestedScrollView rootView;

  public final TextView footnoteTextView;

  public final EditText messageEditText;

  public final NoticeCell noticeCell;

  /**
   * Same instance as rootView; bind passes the root view for both arguments rather than looking it
   * up as a child.
   */
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Inflates an instance of {@link ActivityPostMessageModalInnerContentsBinding} without any additional setup.
   *
   * @param inflater The {@link LayoutInflater} to use
   * @return The newly created binding instance.
   */
  public static ActivityPostMessageModalInnerContentsBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityPostMessageModalInnerContentsBinding}, optionally as a child of {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} to use
   * @param parent The ViewGroup to be used as the parent
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return The newly created binding instance.
   */
  public static ActivityPostMessageModalInnerContentsBinding inflate(
      final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, which bind needs; the
    // view is attached afterwards if requested.
    View view = inflater.inflate(R.layout.activity_post_message_modal_inner_contents, parent,
        false);
    // Precondition: when attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  private ActivityPostMessageModalInnerContentsBinding(
      final androidx.core.widget.NestedScrollView rootView,
      final TextView footnoteTextView, final EditText messageEditText,
      final NoticeCell noticeCell,
      final androidx.core.widget.NestedScrollView scrollView) {
    this.rootView = rootView;
    this.footnoteTextView = footnoteTextView;
    this.messageEditText = messageEditText;
    this.noticeCell = noticeCell;
    this.scrollView = scrollView;
  }

  /**
   * Binds a view whose root must be a NestedScrollView. The three child ids are required, and the
   * first missing one is named in the thrown NullPointerException.
   */
  public static ActivityPostMessageModalInnerContentsBinding bind(final View view) {
    int id;

    missingId: {
      id = R.id.footnoteTextView;

      final TextView footnoteTextView = (TextView) ViewBindings.findChildViewById(view, id);
      if (footnoteTextView == null) {
        break missingId;
      }


      id = R.id.messageEditText;

      final EditText messageEditText = (EditText) ViewBindings.findChildViewById(view, id);
      if (messageEditText == null) {
        break missingId;
      }


      id = R.id.noticeCell;

      final NoticeCell noticeCell = (NoticeCell) ViewBindings.findChildViewById(view, id);
      if (noticeCell == null) {
        break missingId;
      }


      // The root view fills two slots, rootView and scrollView, so scrollView needs no child
      // lookup and cannot be missing.
      return new ActivityPostMessageModalInnerContentsBinding((androidx.core.widget.NestedScrollView) view, footnoteTextView, messageEditText, noticeCell, (androidx.core.widget.NestedScrollView) view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
