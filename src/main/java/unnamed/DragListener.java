/*
 * Handles drag-and-drop events for a text field. A drop inserts the clip's text, a move keeps the
 * cursor under the pointer, and ended, dropped and exited events go to their matching callbacks.
 * onDrop resets the selection, joins the text of all clip items with newlines and, when no pending
 * action exists, replaces the current selection with that text. onDragLocation converts the
 * pointer to field-local coordinates and places a collapsed selection at the matching offset.
 */
package unnamed;

import android.content.ClipData;
import android.view.DragEvent;

public final class DragListener implements DragEventListener
{
    public final StartCallback startCallback;
    public final Owner owner;
    public final EndCallback endCallback;
    public final LocationCallback locationCallback;
    public final DropCallback dropCallback;
    public final DragController dragController;

    public DragListener(StartCallback startCallback, Owner state, EndCallback endCallback,
                        LocationCallback locationCallback, DropCallback dropCallback, DragController dragController)
    {
        this.startCallback = startCallback;
        this.owner = state;
        this.endCallback = endCallback;
        this.locationCallback = locationCallback;
        this.dropCallback = dropCallback;
        this.dragController = dragController;
    }

    @Override
    public final void onDragEnded(DragEventWrapper wrapper)
    {
        endCallback.invoke(wrapper);
    }

    @Override
    public final boolean onDrop(DragEventWrapper wrapper)
    {
        // The start callback is notified before the view model's selection is touched.
        startCallback.invoke(wrapper);
        DragEvent event = wrapper.event;
        ClipData clip = event.getClipData();
        event.getClipDescription();

        DisplayViewModel view = (DisplayViewModel) owner.target;

        // The selection state is reset before the clip text is read and inserted.
        view.prepareDrop();
        view.selectionState.reset();

        // True as soon as any clip item carries text
        boolean hasText = false;
        int itemCount = clip.getItemCount();
        // This first pass only decides whether any text exists, so a clip holding only non-text
        // items yields null rather than an empty string.
        for (int i = 0; i < itemCount; i++)
        {
            boolean containsText = clip.getItemAt(i).getText() != null;
            hasText = hasText || containsText;
        }

        String text;
        if (hasText)
        {
            StringBuilder sb = new StringBuilder();
            int count = clip.getItemCount();
            boolean flag = false;

            // Items without text are skipped, and flag adds a newline only between text parts. For
            // example, items "a", null and "b" give "a\nb".
            for (int i = 0; i < count; i++)
            {
                CharSequence t = clip.getItemAt(i).getText();

                if (t != null)
                {
                    if (flag) sb.append("\n");
                    sb.append(t);
                    flag = true;
                }
            }

            text = sb.toString();
        }
        else
        {
            text = null;
        }

        PendingAction pendingAction = DragUtils.pendingActionOf(view);

        if (pendingAction != null)
        {
            pendingAction.run();

            throw null;
        }
        else
        {
            if (text != null)
            {
                // A null text, which comes from a clip with no text items, leaves the field
                // unchanged, yet the drop still counts as handled.
                ClipboardHelper.replaceSelection(view.textState, text, false, 14);
            }

            return true;
        }
    }

    @Override
    public final void onDragDropped(DragEventWrapper wrapper)
    {
        dropCallback.invoke(wrapper);
    }

    @Override
    public final void onDragExited(DragEventWrapper wrapper)
    {
        dragController.invoke(wrapper);
    }

    @Override
    public final void onDragEntered(DragEventWrapper wrapper)
    {
    }

    @Override
    public final void onDragLocation(DragEventWrapper wrapper)
    {
        DragEvent event = wrapper.event;
        float officeX = event.getX();
        float officeY = event.getY();

        // Pack both coordinates into one long: x in the high 32 bits, y in the low 32 bits
        long packedOffset = ((long) Float.floatToRawIntBits(officeX) << 32)
                | (Float.floatToRawIntBits(officeY) & 0xFFFFFFFFL);

        DisplayViewModel view = (DisplayViewModel) locationCallback.target;
        PointerTransform transform = view.layoutState.coordinates();
        long finalOffset = packedOffset;

        // Without attached coordinates, the raw event position is used unchanged.
        if (transform != null && transform.isAttached())
            finalOffset = transform.toLocal(packedOffset);

        // A negative offset means no text position matched, so the selection is left as it was.
        // Otherwise start and end are both wordIndex, which gives a caret rather than a range.
        int wordIndex = view.layoutState.offsetAt(finalOffset, true);
        if (wordIndex >= 0)
            view.textState.select(LongPacker.pack(wordIndex, wordIndex));

        // The cursor handle is moved to the pointer even when no offset matched.
        view.selectionState.updateHandle(CursorType.Cursor, finalOffset);
        Unit unit = Unit.INSTANCE;
    }
}
