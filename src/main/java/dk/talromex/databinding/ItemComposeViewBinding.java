/*
 * Gives typed access to a layout whose root is a Compose ComposeView with no named children. Both
 * inflate overloads end in bind, which only null-checks and casts the root; no content is set on
 * the ComposeView here, so callers do that through getRoot().
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class ItemComposeViewBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ItemComposeViewBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; addView attaches after, needing a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComposeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemComposeViewBinding((ComposeView) rootView);
  }
}
