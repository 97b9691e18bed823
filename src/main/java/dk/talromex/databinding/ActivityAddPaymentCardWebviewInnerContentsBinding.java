/*
 * Binds a RelativeLayout-rooted layout that must hold a RelativeLayout container and a WebView,
 * and hands both out as final fields. inflate creates the view tree and delegates to bind. bind
 * resolves the children in a fixed order, and the first one not found aborts construction.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

public final class ActivityAddPaymentCardWebviewInnerContentsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout browserChildContainer;

  public final WebView webView;

  public static ActivityAddPaymentCardWebviewInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddPaymentCardWebviewInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, still shapes the layout
    // params.
    View root = inflater.inflate(ResourceIds.layout.activity_add_payment_card_webview_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityAddPaymentCardWebviewInnerContentsBinding(RelativeLayout rootView,
      RelativeLayout browserChildContainer, WebView webView) {
    this.rootView = rootView;
    this.browserChildContainer = browserChildContainer;
    this.webView = webView;
  }

  public static ActivityAddPaymentCardWebviewInnerContentsBinding bind(View rootView) {
    int id;
    // Lookups run container first, then WebView; if the container is missing the WebView is never
    // searched, and the exception reports the container's resource name.
    missingId: {
      id = ResourceIds.id.browserChildContainer;
      RelativeLayout browserChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserChildContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddPaymentCardWebviewInnerContentsBinding((RelativeLayout) rootView,
          browserChildContainer, webView
);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
