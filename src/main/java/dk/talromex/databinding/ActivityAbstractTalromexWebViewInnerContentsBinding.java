/*
 * Wraps a layout whose root is a FrameLayout and exposes its one required WebView child. Both
 * inflate overloads funnel into bind, which looks up the WebView by id and builds the holder. If
 * the WebView is not found, bind fails fast with a NullPointerException naming the missing id.
 * Callers then read webView or getRoot().
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

public final class ActivityAbstractTalromexWebViewInnerContentsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final WebView webView;

  public static ActivityAbstractTalromexWebViewInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAbstractTalromexWebViewInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout params; attaching is done by hand
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.activity_abstract_talromex_web_view_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityAbstractTalromexWebViewInnerContentsBinding(FrameLayout rootView,
      WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  public static ActivityAbstractTalromexWebViewInnerContentsBinding bind(View rootView) {
    int id;
    // id keeps the last id looked up, so after a break the message names that view.
    missingId: {
      id = ResourceIds.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAbstractTalromexWebViewInnerContentsBinding((FrameLayout) rootView, webView
);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
