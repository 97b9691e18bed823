/*
 * A conversation screen with a header holding ride and rental rows, a message list with sticky
 * headers, and a compose bar. Typing toggles the send button. A layout listener, registered only
 * while the view is attached, infers keyboard visibility from how far the message field has moved
 * on screen. While the keyboard is up it hides the header and scrolls to the newest message.
 * Callers supply the adapters through setRecyclerAdapter and the send action through
 * setOnSendClickedListener.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.GenericRecyclerAdapter;
import dk.talromex.talromex.adapter.GenericStickyHeaderRecyclerAdapter;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.rental.items.RentalRowView;
import dk.talromex.talromex.views.ride.items.RideRowItemView;

public class ConversationView extends BaseFrameLayout implements TextWatcher, ViewTreeObserver.OnGlobalLayoutListener {

	private StickyHeadersItemDecoration decoration;

	@Bind(R.id.view_header)
	FrameLayout viewHeader;

	@Bind(R.id.view_ride)
	RideRowItemView viewRide;

	@Bind(R.id.view_rental)
	RentalRowView viewRental;

	@Bind(R.id.list_notifications)
	RecyclerView listNotifications;

	@Bind(R.id.button_send)
	View buttonSend;

	@Bind(R.id.icon_send)
	ImageView iconSend;

	@Bind(R.id.edit_message)
	EditText editMessage;

	@Bind(R.id.content)
	View content;

	@Bind(R.id.loader)
	View loader;

	@Bind(R.id.layout_write_message_container)
	RelativeLayout writeMessageContainer;

	public ConversationView(Context context, AttributeSet attrs) {
		// The bound fields are used right after super returns, so the superclass constructor must
		// already have inflated the layout and bound them.
		super(context, attrs);
		listNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
		editMessage.addTextChangedListener(this);
		viewRide.showArrow(true);
		viewRental.showArrow(true);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Paired with the removal on detach, so a detached view gets no layout callbacks.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
		super.onDetachedFromWindow();
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.view_conversation;
	}

	private boolean _isKeyboardShown;

	/**
	 * Screen Y of the message field while the keyboard is down; 0 means it has not been measured
	 * yet.
	 */
	private int editY;

	public boolean isKeyboardShown() {
		return _isKeyboardShown;
	}

	/**
	 * Scrolling to the last item needs the adapter from setRecyclerAdapter to be set already.
	 */
	public void onKeyboardVisibilityChanged(boolean visible) {
		if (visible) {
			hideHeader();
			listNotifications.smoothScrollToPosition(listNotifications.getAdapter().getItemCount() - 1);
		} else {
			showHeader();
		}
	}

	public void setWriteMessageContainerVisible(boolean visible) {
		writeMessageContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setRecyclerAdapter(GenericRecyclerAdapter recyclerAdapter, GenericStickyHeaderRecyclerAdapter headerAdapter) {
		listNotifications.setAdapter(recyclerAdapter);
		// The header rows come from the second adapter and are drawn as an item decoration over
		// the list fed by the first.
		decoration = new StickyHeadersBuilder().setAdapter(recyclerAdapter).setRecyclerView(listNotifications).setStickyHeadersAdapter(headerAdapter, false).build();
		listNotifications.addItemDecoration(decoration);
	}

	public void scrollToPosition(int position, boolean smooth) {
		if (smooth) {
			listNotifications.smoothScrollToPosition(position);
		} else {
			listNotifications.scrollToPosition(position);
		}
	}

	public RideRowItemView getRideView() {
		return viewRide;
	}

	public RentalRowView getRentalView() {
		return viewRental;
	}

	/**
	 * Also empties the message field, which through onTextChanged disables the send button.
	 */
	public void setOnSendClickedListener(OnClickListener listener) {
		buttonSend.setOnClickListener(listener);
		editMessage.setText("");
	}

	public String getMessage() {
		return editMessage.getText().toString();
	}

	public void setMessage(String message) {
		editMessage.setText(message);
	}

	public void setLoading(boolean isLoading) {
		loader.setVisibility(isLoading ? VISIBLE : GONE);
	}

	public void hideHeader() {
		viewHeader.setVisibility(View.GONE);
	}

	public void showHeader() {
		viewHeader.setVisibility(View.VISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// An empty field disables send and shows the disabled icon, so the button cannot send a
		// blank message.
		if (editMessage.getText().length() > 0) {
			buttonSend.setEnabled(true);
			iconSend.setImageResource(R.drawable.icon_button_send_default);
		} else {
			buttonSend.setEnabled(false);
			iconSend.setImageResource(R.drawable.icon_button_send_disabled);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onGlobalLayout() {
		// The first layout with a nonzero field position sets the baseline. A reading of 0 leaves
		// editY at 0, and it is measured again on the next layout.
		if (editY == 0) {
			int[] loc = new int[2];
			editMessage.getLocationOnScreen(loc);
			editY = loc[1];
		} else {
			int[] loc = new int[2];
			editMessage.getLocationOnScreen(loc);
			int y = loc[1];
			// Example: the baseline is 1800 and the keyboard lifts the field to 1000, so 1000 <
			// 1800 reports the keyboard as shown. Back at 1800, it reports hidden. If the field
			// lands lower while no keyboard is shown, say at 1850, that becomes the new baseline.
			if (y > 0) {
				if (y < editY) {
					if (!_isKeyboardShown) {
						onKeyboardVisibilityChanged(true);
						_isKeyboardShown = true;
					}
				} else {
					if (_isKeyboardShown) {
						onKeyboardVisibilityChanged(false);
						_isKeyboardShown = false;
					} else {
						editY = y;
					}
				}
			}
		}
	}
}
