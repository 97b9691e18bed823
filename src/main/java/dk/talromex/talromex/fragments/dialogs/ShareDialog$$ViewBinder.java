/*
 * ButterKnife binder that fills ShareDialog's view fields from the inflated share layout and
 * clears them again on unbind. bind looks up each id with findRequiredView, which throws when the
 * view is absent. The first three buttons and the title are cast to their field types, while the
 * email, sms and clipboard rows are stored as plain View. unbind nulls every bound field so the
 * dialog drops its view references. The fields here must stay in step with the @Bind annotations
 * in ShareDialog.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string names the target field and appears in the error raised when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.layout_messenger_app_share, "field 'messengerAppButton'");
    target.messengerAppButton = finder.castView(view, R.id.layout_messenger_app_share, "field 'messengerAppButton'");
    view = finder.findRequiredView(source, R.id.layout_whatsapp_app_share, "field 'whatsappAppButton'");
    target.whatsappAppButton = finder.castView(view, R.id.layout_whatsapp_app_share, "field 'whatsappAppButton'");
    view = finder.findRequiredView(source, R.id.layout_facebook_app_share, "field 'facebookAppButton'");
    target.facebookAppButton = finder.castView(view, R.id.layout_facebook_app_share, "field 'facebookAppButton'");
    view = finder.findRequiredView(source, R.id.layout_email_app_share, "field 'emailAppButton'");
    // No cast is needed because the field is declared as plain View.
    target.emailAppButton = view;
    view = finder.findRequiredView(source, R.id.layout_sms_app_share, "field 'smsAppButton'");
    target.smsAppButton = view;
    view = finder.findRequiredView(source, R.id.layout_clipboard_app_share, "field 'clipboardAppButton'");
    target.clipboardAppButton = view;
    view = finder.findRequiredView(source, R.id.text_view_dialog_share_title, "field 'dialogShareTitle'");
    target.dialogShareTitle = finder.castView(view, R.id.text_view_dialog_share_title, "field 'dialogShareTitle'");
  }

  /**
   * Nulls the same seven fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.messengerAppButton = null;
    target.whatsappAppButton = null;
    target.facebookAppButton = null;
    target.emailAppButton = null;
    target.smsAppButton = null;
    target.clipboardAppButton = null;
    target.dialogShareTitle = null;
  }
}
