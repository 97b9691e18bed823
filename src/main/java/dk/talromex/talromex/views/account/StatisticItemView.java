/*
 * Shows one row of monthly statistics. init inflates view_statistic into this layout, paints it
 * white and binds the text views. After that, each setter writes its string straight into one
 * bound view. The setters do no formatting, so callers pass ready-made text for month, earnings,
 * rides, rents, currency and amount.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class StatisticItemView extends LinearLayout {

    @Bind(R.id.text_month)
    TextView textMonth;
    @Bind(R.id.text_earning)
    TextView textEarning;
    @Bind(R.id.text_rides)
    TextView textRides;
    @Bind(R.id.text_rents)
    TextView textRents;
    @Bind(R.id.text_currency)
    TextView textCurrency;
    @Bind(R.id.text_earnings_amount)
    TextView textEarningsAmount;

    public StatisticItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Binding has to follow inflation, because the ids it looks for exist only once view_statistic
     * has been added as children.
     */
    private void init() {
        inflate(getContext(), R.layout.view_statistic, this);
        setBackgroundColor(getResources().getColor(R.color.background_white));
        ButterKnife.bind(this);
    }

    public void setTextMonth(String month) {
        textMonth.setText(month);
    }

    public void setTextEarning(String earning) {
        textEarning.setText(earning);
    }

    public void setTextRides(String rides) {
        textRides.setText(rides);
    }

    public void setTextRents(String rents) {
        textRents.setText(rents);
    }

    public void setTextCurrency(String currency) {
        textCurrency.setText(currency);
    }

    public void setTextEarningsAmount(String earningsAmount) {
        textEarningsAmount.setText(earningsAmount);
    }
}
