/*
 * Creates a payment order in the background and then shows the ePay payment window in a web view.
 * onCreate sets the layout, binds views, calls prepareActionBar and the subclass's parseArguments,
 * then runs doRequest off the main thread, so parseArguments must fill whatever doRequest and
 * constructDataMap read. A null order leads to onRequestError, which shows a toast and finishes. A
 * non-null order is turned into a parameter map by constructDataMap and loaded into the window.
 * The payment listener fades out the loader once the window has loaded, and calls showNextView
 * once: with false after acceptance, or with true after an error.
 */
package dk.talromex.talromex.activities.payment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.payment.OrderData;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.events.Localize;

import eu.epay.library.EpayWebView;
import eu.epay.library.PaymentResultListener;

import java.util.Map;

public abstract class AbstractEPayActivity extends ModalVerticalActivity {

    public static final String EPAY_PRODUCTION = "https://payments.example/epay/callback";
    public static final String EPAY_STAGING = "https://staging.payments.example/epay/callback";

    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.loader)
    View loader;

    /**
     * Guards against reporting the outcome twice; once an accepted payment or an error sets it,
     * later accept or error callbacks are ignored.
     */
    private boolean hasFinished = false;

    /**
     * Message that onRequestError shows; when it is left null, the localized unknown-error text is
     * stored here and used instead.
     */
    protected String errorMessage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_epay);
        // Binding comes after setContentView so that web_view and loader exist; the payment
        // listener below uses both fields.
        ButterKnife.bind(this);

        prepareActionBar();
        parseArguments();

        // doInBackground runs off the main thread, while onPostExecute runs back on the main
        // thread, where the web view, loader and toasts may be touched.
        new AsyncTask<Void, Void, OrderData>() {
            @Override
            protected OrderData doInBackground(Void... params) {

                return doRequest();
            }

            @Override
            protected void onPostExecute(OrderData order) {
                super.onPostExecute(order);
                if (order != null) {
                    EpayWebView epayWebView = new EpayWebView(new PaymentResultListener() {
                        @Override
                        public void Debug(String message) {

                        }

                        @Override
                        public void PaymentLoadingAcceptPage() {
                        }

                        @Override
                        public void PaymentWindowLoaded() {

                            // The loader is made INVISIBLE only in onAnimationEnd, so it stays on
                            // screen while fading and keeps its layout space afterwards.
                            Animation fadeOut = AnimationUtils.loadAnimation(AbstractEPayActivity.this, R.anim.fade_out);
                            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    loader.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            loader.startAnimation(fadeOut);
                        }

                        @Override
                        public void PaymentWindowLoading() {

                        }

                        @Override
                        public void PaymentWindowCancelled() {

                        }

                        @Override
                        public void PaymentAccepted(Map<String, String> map) {
                            if (!hasFinished) {
                                hasFinished = true;
                                showNextView(false);
                            }
                        }
                        @Override
                        public void ErrorOccurred(int errorCode, String errorMessage, String errorDetails) {
                            // Only the first reported outcome moves on to the next view.
                            if (!hasFinished) {
                                hasFinished = true;
                                showNextView(true);
                            }
                        }
                    }, webView, false);
                    // webView is reassigned to whatever LoadPaymentWindow returns, and later uses
                    // of the field refer to that view.
                    webView = epayWebView.LoadPaymentWindow((constructDataMap(order)));
                } else {
                    onRequestError();
                }
            }
        }.execute();
    }

    /**
     * Subclasses may override this to show a different message; the fallback is written into
     * errorMessage, so a second call reuses it.
     */
    protected void onRequestError() {
        if (errorMessage == null) {
            errorMessage = Localize.t(R.string.error_unknown).toString();
        }
        Toast.makeText(AbstractEPayActivity.this, errorMessage, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Returns the production callback constant; the subclasses put it into the callbackurl
     * parameter.
     */
    public String getEpayCallbackUrl() {
        return EPAY_PRODUCTION;
    }

    /**
     * Turns the merchant number into its decimal string, for example 12345 becomes "12345". Zero
     * is rejected by a throw inside the try, which is caught and logged, so the caller gets an
     * empty string and no exception. Every other long passes unchanged.
     */
    protected String getValidatedEPayMerchantNumber(long merchantNumber) {
        String merchantNumberString = "";
        try {
            if (merchantNumber == 0) {
                throw new RuntimeException("AbstractEPayActivity.getValidatedEPayMerchantNumber: Validation failed. Merchant number is zero.");
            }
            merchantNumberString = String.valueOf(merchantNumber);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

        return merchantNumberString;
    }

    /**
     * Runs on the background thread. It returns the created order, or null to make the activity
     * show an error and finish.
     */
    protected abstract OrderData doRequest();

    /**
     * Called at most once per activity, with error false after an accepted payment and true after
     * a reported error.
     */
    protected abstract void showNextView(boolean error);

    /**
     Parsing arguments - either put them to members, or simply in class representing data
     */
    protected abstract void parseArguments();

    /**
     Return map with data required by ePay e.g. callbackurl, etc.
     */
    protected abstract Map<String, String> constructDataMap(OrderData order);
}
