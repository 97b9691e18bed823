/*
 * Sets BaseActivity's toolbar field from the view found by id, tolerating its absence, and clears
 * the field again on unbind.
 */
package dk.talromex.mvp.view.base;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findOptionalView(source, R.id.toolbar, null);
		// The view may be null when the layout has no toolbar id.
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
	}

	@Override
	public void unbind(T target) {
		target.toolbar = null;
	}
}
