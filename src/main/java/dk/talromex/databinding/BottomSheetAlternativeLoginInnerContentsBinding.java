/*
 * Wraps the alternative-login bottom-sheet layout, which consists of a single ComposeView. That
 * view is both the root and the composeView field, so the two references are the same object. Both
 * inflate overloads end in bind, which only checks the root for null and casts it.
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

public final class BottomSheetAlternativeLoginInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private BottomSheetAlternativeLoginInnerContentsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlternativeLoginInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlternativeLoginInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ComposeView is returned instead of parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_alternative_login_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlternativeLoginInnerContentsBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. A root that is not a ComposeView throws ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new BottomSheetAlternativeLoginInnerContentsBinding((ComposeView) rootView,
        composeView);
  }
}
