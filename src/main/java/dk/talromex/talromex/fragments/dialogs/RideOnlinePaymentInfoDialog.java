/*
 * Explains online payment as four bullet items. Each item is built from a localized string with
 * StringUtils.createBulletItem and set on its own text view, and the third puts the app name in
 * place of its company-name placeholder. After filling the content, the dialog switches to the
 * close dismiss type and shows its title. It keeps no state beyond its views.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RideOnlinePaymentInfoDialog extends TalromexDialog {

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {

        // The cast requires the container to be a LinearLayout, because inflate with a root
        // returns that root itself.
        LinearLayout content = (LinearLayout) inflater.inflate(R.layout.dialog_online_payment_info, contentView);

        FontTextView bulletList1 = (FontTextView) content.findViewById(R.id.text_view_bullet_list_1);
        bulletList1.setText(
                StringUtils.createBulletItem(
                        Localize.t(R.string.ride_online_payment_info_part_one).toString()
                )
        );

        FontTextView bulletList2 = (FontTextView) content.findViewById(R.id.text_view_bullet_list_2);
        bulletList2.setText(
                StringUtils.createBulletItem(
                        Localize.t(R.string.ride_online_payment_info_part_two).toString()
                )
        );

        FontTextView bulletList3 = (FontTextView) content.findViewById(R.id.text_view_bullet_list_3);
        // Only this item has a placeholder; company_name is filled with the localized app name.
        bulletList3.setText(
                StringUtils.createBulletItem(
                        Localize.t(R.string.ride_online_payment_info_part_three)
                                .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                                .toString()
                )
        );

        FontTextView bulletList4 = (FontTextView) content.findViewById(R.id.text_view_bullet_list_4);
        bulletList4.setText(
                StringUtils.createBulletItem(
                        Localize.t(R.string.ride_online_payment_info_part_four).toString()
                )
        );

        // Dismiss type and title visibility are set during inflation, after the bullet texts are
        // in place.
        setDismissType(DismissType.CLOSE);
        setTitleVisible(true);
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.ride_online_payment_info_title).toString();
    }
}
