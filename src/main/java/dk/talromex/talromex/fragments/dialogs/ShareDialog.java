/*
 * Share sheet that shows one row per share target and reports the chosen target to a listener
 * before dismissing. inflateContentView inflates the share layout, makes the card transparent over
 * a dark overlay and binds fields through ButterKnife. Each app row is shown only when ShareUtils
 * reports that app as installed; the clipboard row has no such check. Every row click goes through
 * notifyListenerButtonClicked. setShareTitle must be called before inflation, while the listener
 * is read only at click time.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ShareUtils;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class ShareDialog extends TalromexDialog {

    /**
     * Assigned by ShareDialog$$ViewBinder.bind after the layout is inflated; null before that and
     * after unbind.
     */
    @Bind(R.id.layout_messenger_app_share)
    LinearLayout messengerAppButton;

    @Bind(R.id.layout_whatsapp_app_share)
    LinearLayout whatsappAppButton;

    @Bind(R.id.layout_facebook_app_share)
    LinearLayout facebookAppButton;

    /**
     * Declared as plain View, matching the binder, which assigns it without a cast.
     */
    @Bind(R.id.layout_email_app_share)
    View emailAppButton;

    @Bind(R.id.layout_sms_app_share)
    View smsAppButton;

    @Bind(R.id.layout_clipboard_app_share)
    View clipboardAppButton;

    @Bind(R.id.text_view_dialog_share_title)
    FontTextView dialogShareTitle;

    private String shareTitle;
    private Listener mListener;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.dialog_share, contentView);

        // The ARGB value has alpha 0xcc (204 of 255) over black, so the overlay dims whatever is
        // behind the dialog.
        backgroundOverlay.setBackgroundColor(0xcc000000);
        contentView.setBackgroundColor(Color.TRANSPARENT);

        // cardViewContent is guarded because it may be null, while contentView is used directly.
        if (cardViewContent != null) {
            cardViewContent.setBackgroundColor(Color.TRANSPARENT);
        }
        // Binding must come after the inflate so the ids exist inside view, and before any use of
        // the fields below.
        ButterKnife.bind(this, view);

        // Hides the base dialog title, so the heading comes from dialogShareTitle instead.
        setDismissType(TalromexDialog.DismissType.CLOSE);
        setTitleVisible(false);
        dialogShareTitle.setText(shareTitle);

        // Rows for apps that are not installed are GONE, so only targets present on the device can
        // be picked.
        messengerAppButton.setVisibility(
                ShareUtils.isAppInstalled(getActivity().getApplicationContext(), ShareUtils.ShareApp.MESSENGER_APP) ?
                        View.VISIBLE : View.GONE);
        messengerAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyListenerButtonClicked(ShareUtils.ShareApp.MESSENGER_APP);
            }
        });

        whatsappAppButton.setVisibility(
                ShareUtils.isAppInstalled(getActivity().getApplicationContext(), ShareUtils.ShareApp.WHATSAPP_APP) ?
                        View.VISIBLE : View.GONE);
        whatsappAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyListenerButtonClicked(ShareUtils.ShareApp.WHATSAPP_APP);
            }
        });

        facebookAppButton.setVisibility(
                ShareUtils.isAppInstalled(getActivity().getApplicationContext(), ShareUtils.ShareApp.FACEBOOK_APP) ?
                        View.VISIBLE : View.GONE);
        facebookAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyListenerButtonClicked(ShareUtils.ShareApp.FACEBOOK_APP);
            }
        });

        emailAppButton.setVisibility(
                ShareUtils.isAppInstalled(getActivity().getApplicationContext(), ShareUtils.ShareApp.EMAIL_APP) ?
                        View.VISIBLE : View.GONE);
        emailAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyListenerButtonClicked(ShareUtils.ShareApp.EMAIL_APP);
            }
        });

        smsAppButton.setVisibility(
                ShareUtils.isAppInstalled(getActivity().getApplicationContext(), ShareUtils.ShareApp.SMS_APP) ?
                        View.VISIBLE : View.GONE);
        smsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyListenerButtonClicked(ShareUtils.ShareApp.SMS_APP);
            }
        });

        // Clipboard gets no install check and keeps whatever visibility the layout gives it.
        clipboardAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyListenerButtonClicked(ShareUtils.ShareApp.CLIPBOARD);
            }
        });
    }

    /**
     * The listener is optional. The dialog dismisses after every pick either way, so each showing
     * yields at most one target.
     */
    public void notifyListenerButtonClicked(ShareUtils.ShareApp shareApp) {

        if (mListener != null) {
            mListener.onShareButtonClicked(shareApp);
        }
        this.dismiss();
    }

    @Override
    protected String getTitle() {
        return "";
    }

    /**
     * Read only in inflateContentView, so a later call does not update a dialog already on screen.
     */
    public void setShareTitle(final String title) {
        shareTitle = title;
    }

    public void setListener(final Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onShareButtonClicked(final ShareUtils.ShareApp shareType);
    }
}
