/*
 * Binds the payment activity's web view and loader fields by resource id after the base binder has
 * bound its own views, and clears both fields again on unbind.
 */
package dk.talromex.talromex.activities.payment;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class AbstractEPayActivity$$ViewBinder<T extends AbstractEPayActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the given field description if the id is absent, so
        // activity_epay must contain both web_view and loader.
        view = (View) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
        view = (View) finder.findRequiredView(source, R.id.loader, "field 'loader'");
        target.loader = view;
    }

    @Override
    public void unbind(T target) {

        super.unbind(target);

        target.webView = null;
        target.loader = null;
    }


}
