/*
 * Relative layout holding a task loader animation and error header and message texts. It inflates
 * a layout that subclasses may replace through getLayoutResource.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class TaskAnimatorResultsLoaderView extends RelativeLayout {
	@Bind(R.id.loader) TaskAnimatorView loader;
	@Bind(R.id.text_error_header) FontTextView errorHeaderText;
	@Bind(R.id.text_error_message) FontTextView errorMessageText;

	public TaskAnimatorResultsLoaderView(Context context) {
		super(context);
		init();
	}

	public TaskAnimatorResultsLoaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Both constructors call this, so a subclass override of getLayoutResource runs before that
	 * subclass's own field initializers and must not depend on them. Binding comes after inflation
	 * because the ids only exist once the layout is added.
	 */
	protected void init() {
		inflate(getContext(), getLayoutResource(), this);

		ButterKnife.bind(this);
	}

	protected int getLayoutResource() {
		return R.layout.view_task_animator_results_loader;
	}

	public void setErrorHeaderText(String text){
		errorHeaderText.setText(text);
	}

	public void setErrorMessageText(String text){
		errorMessageText.setText(text);
	}

	public TaskAnimatorView getLoader(){
		return loader;
	}
}
