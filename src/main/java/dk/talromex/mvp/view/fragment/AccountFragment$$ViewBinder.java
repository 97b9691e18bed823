/*
 * Connects the account screen's layout to an AccountFragment. bind looks up each required view by
 * id through ButterKnife's Finder, casts it to the field's type and stores it, and attaches
 * debounced click listeners that forward to the fragment's click handlers. unbind later clears the
 * stored view fields. bind must run after the layout exists, since every lookup is required and
 * fails when an id is absent.
 */
package dk.talromex.mvp.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.R;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.widgets.FontTextView;

/**
 * Sits in the fragment's package because it writes the fragment's package-private fields and calls
 * its package-private onClick methods directly. Changing their visibility or the package breaks
 * this class.
 */
public class AccountFragment$$ViewBinder<T extends AccountFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each field is assigned before the variable is
        // overwritten by the next findRequiredView.
        View view;
        // findRequiredView throws when the id is missing from source, and the quoted description
        // names the field in that error, so each message should match the field it guards.
        view = finder.findRequiredView(source, R.id.text_profileName, "field 'textProfileName'");
        // castView casts to the type of the field being assigned, so a layout element of a
        // different widget class fails here rather than later in the fragment.
        target.textProfileName = finder.castView(view, R.id.text_profileName, "field 'textProfileName'");
        view = finder.findRequiredView(source, R.id.image_profile, "field 'imageProfile'");
        target.imageProfile = finder.castView(view, R.id.image_profile, "field 'imageProfile'");
        // layout_profile is both stored as a field and given a click handler, hence the combined
        // description. The same view object gets the listener below.
        view = finder.findRequiredView(source, R.id.layout_profile, "field 'backgroundProfile' and method 'onClickProfile'");
        target.backgroundProfile = view;
        // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself,
        // so a quick double tap does not start the profile screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickProfile();
            }
        });
        view = finder.findRequiredView(source, R.id.text_version, "field 'versionText'");
        target.versionText = finder.castView(view, R.id.text_version, "field 'versionText'");
        view = finder.findRequiredView(source, R.id.layout_rental_validation, "field 'rentalValidationLayout'");
        target.rentalValidationLayout = finder.castView(view, R.id.layout_rental_validation, "field 'rentalValidationLayout'");
        view = finder.findRequiredView(source, R.id.text_validation_state, "field 'validationStatusText'");
        target.validationStatusText = finder.castView(view, R.id.text_validation_state, "field 'validationStatusText'");
        view = finder.findRequiredView(source, R.id.text_validation_arrow, "field 'validationStatusArrow'");
        target.validationStatusArrow = finder.castView(view, R.id.text_validation_arrow, "field 'validationStatusArrow'");
        view = finder.findRequiredView(source, R.id.divider_validation_state, "field 'validationStatusDivider'");
        target.validationStatusDivider = finder.castView(view, R.id.divider_validation_state, "field 'validationStatusDivider'");
        view = finder.findRequiredView(source, R.id.text_balance_amount, "field 'textBalanceAmount'");
        target.textBalanceAmount = finder.castView(view, R.id.text_balance_amount, "field 'textBalanceAmount'");
        view = finder.findRequiredView(source, R.id.text_balance_currency, "field 'textBalanceCurrency'");
        target.textBalanceCurrency = finder.castView(view, R.id.text_balance_currency, "field 'textBalanceCurrency'");
        view = finder.findRequiredView(source, R.id.layout_balance_value, "field 'layoutBalanceValue'");
        // Stored as a plain View with no cast, matching the field's declared View type.
        // layoutBalanceTransfers below is handled the same way.
        target.layoutBalanceValue = view;
        view = finder.findRequiredView(source, R.id.layout_balance_transfers, "field 'layoutBalanceTransfers'");
        target.layoutBalanceTransfers = view;
        view = finder.findRequiredView(source, R.id.text_view_account_recommend_app, "field 'accountRecommendTextView'");
        target.accountRecommendTextView = finder.castView(view, R.id.text_view_account_recommend_app, "field 'accountRecommendTextView'");
        view = finder.findRequiredView(source, R.id.text_view_account_support, "field 'accountSupportTextView'");
        target.accountSupportTextView = finder.castView(view, R.id.text_view_account_support, "field 'accountSupportTextView'");
        // From here on the views are only looked up to attach listeners. None of them is kept in a
        // field, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.layout_balance, "method 'onClickBalance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBalance();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_transfers, "method 'onClickTransfers'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTransfers();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_settings, "method 'onClickSettings'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSettings();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_cars, "method 'onClickCars'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCars();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_contact, "method 'onClickContact'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContact();
            }
        });
        // The recommend row is wired to onClickAbout, which opens the app's store listing, so the
        // handler name and the id differ.
        view = finder.findRequiredView(source, R.id.layout_recommend, "method 'onClickAbout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAbout();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_support, "method 'onClickSupport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSupport();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_logout, "method 'onClickLogout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogout();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.textProfileName = null;
        target.imageProfile = null;
        target.backgroundProfile = null;
        target.versionText = null;
        target.rentalValidationLayout = null;
        target.validationStatusText = null;
        target.validationStatusArrow = null;
        target.validationStatusDivider = null;
        target.textBalanceAmount = null;
        target.textBalanceCurrency = null;
        target.layoutBalanceValue = null;
        target.layoutBalanceTransfers = null;
        target.accountRecommendTextView = null;
        target.accountSupportTextView = null;
    }
}
