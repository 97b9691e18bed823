/*
 * Turns a StreamHeader into one row of the conversation list: the peer's name and image, the
 * latest notification's message or fallback text, a relative time and the unread count. Tapping
 * the row opens the conversation through OnShowConversationListener or, in archiving mode, toggles
 * the row's selection, which the checkbox also toggles. The selection flag lives in the view model
 * rather than the view, so each bind restores it and isSelected reads it back. setArchiving
 * switches modes on the last bound view.
 */
package dk.talromex.talromex.viewmodels.messages;

import android.view.View;

import dk.talromex.talromex.entities.messages.StreamHeader;
import dk.talromex.talromex.entities.messages.StreamHeaderNotification;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.messages.StreamHeaderRowView;

import java.util.Calendar;

public class StreamHeaderRowViewModel extends GenericViewModel<StreamHeaderRowView> {
    private StreamHeader streamHeader;
    private OnShowConversationListener onShowConversationListener;
    private StreamHeaderNotification notification;
    private String formattedDate;
    private boolean archiving;
    private boolean selected = false;
    private StreamHeaderRowView streamHeaderRowView;

    public StreamHeaderRowViewModel(StreamHeader streamHeader, OnShowConversationListener onShowConversationListener, boolean archiving) {
        this.streamHeader = streamHeader;
        this.onShowConversationListener = onShowConversationListener;
        // The latest notification may be null; then formattedDate stays null and bind shows an
        // empty time and text.
        this.notification = streamHeader.getLatestNotification();
        this.archiving = archiving;
        if (notification != null) {
            // Computed once against the current time at construction, so the relative text does
            // not change on later binds.
            formattedDate = CalendarUtils.intervalToReadableText(Calendar.getInstance(),notification.getCreationDateTime());
        }
    }

    @Override
    public void bind(StreamHeaderRowView streamHeaderRowView) {
        this.streamHeaderRowView = streamHeaderRowView;
        User peer = streamHeader.getPeer();
        // The peer must be non-null, because its name is read directly.
        streamHeaderRowView.setPeerName(peer.getName());
        if (notification != null) {
            if (notification.getMessage() != null && !notification.getMessage().isEmpty()) {
                streamHeaderRowView.setLatestMessage(notification.getMessage());
            } else {
                // If there is no message, fall back to the notification text.
                streamHeaderRowView.setLatestMessage(notification.getNotificationText(peer));
            }
            streamHeaderRowView.setTime(formattedDate);
        } else {
            streamHeaderRowView.setTime("");
            streamHeaderRowView.setLatestMessage("");
        }

        if (peer.getImageUrl() != null) {
            streamHeaderRowView.setImageUrl(peer.getImageUrl());
        } else {
            streamHeaderRowView.showImage(false);
        }
        streamHeaderRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The archiving flag is read at click time, so setArchiving takes effect without a
                // new bind.
                if (archiving) {
                    onRowChecked();
                } else {
                    onShowConversationListener.onShowConversation(streamHeader);
                }
            }
        });
        streamHeaderRowView.setOnCheckedChangeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowChecked();
            }
        });

        streamHeaderRowView.setUnreadCount(streamHeader.getUnreadCount());
        // Restores the stored selection, since a recycled view may still carry another row's
        // checked state.
        streamHeaderRowView.setChecked(selected);
        streamHeaderRowView.setSelectable(archiving);
    }

    private void onRowChecked() {
        // The view and the field flip together; the checkbox path toggles even when archiving is
        // off.
        streamHeaderRowView.setChecked(!selected);
        selected = !selected;
    }

    public long getConversationId() {
        return streamHeader.getId();
    }

    public interface OnShowConversationListener {
        void onShowConversation(StreamHeader streamHeader);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setArchiving(boolean archiving) {
        this.archiving = archiving;
        // This may be called before any bind, when there is no view to update yet.
        if (streamHeaderRowView != null) {
            streamHeaderRowView.setSelectable(archiving);
        }
    }
}
