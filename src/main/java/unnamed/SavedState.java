/*
 * Keeps an undo history for text edits. One pending edit sits in a state created by mm4.g.
 * recordEdit either merges a new edit into that pending edit, or commits the pending edit through
 * undo and makes the new one pending. Committing pushes onto the history's b list, empties c and
 * trims b against the limit a. Both methods read the state between ddc.a calls, and the finally
 * block restores the previous snapshot even if getValue throws.
 */
package unnamed;

public final class SavedState {
    public final y99 state;
    public final lpd<e9d> undoStack;

    public SavedState(e9d edit, lpd<e9d> undoStack) {
        this.undoStack = undoStack;
        this.state = mm4.g(edit);
    }

    // Moves the pending edit onto the undo stack, clears the redo stack and shrinks the undo stack to fit.
    public final void undo() {
        udc state = this.state;
        final ddc snapshot = ((ddc.a) null).a();
        hd5<Object, upd> readObserver;
        if (snapshot != null) {
            readObserver = snapshot.e();
        } else {
            readObserver = null;
        }
        final ddc previousSnapshot = ((ddc.a) null).b(snapshot);

        e9d edit;
        try {
            edit = (e9d) state.getValue();
        } finally {
            ((ddc.a) null).d(snapshot, previousSnapshot, readObserver);
        }

        if (edit != null) {
            lpd<e9d> history = this.undoStack;
            eec<e9d> undoEdits = history.b;
            eec<e9d> redoEdits = history.c;
            redoEdits.clear();

            // Trims until the combined size is at most a - 1, which leaves room for the add below.
            // With a = 3 and the redo list already empty, the loop stops once undo holds at most 2
            // entries, so after the add it holds at most 3.
            while (true) {
                int size = undoEdits.size();
                if (redoEdits.size() + size <= history.a - 1) {
                    break;
                }

                m82.z(undoEdits);
            }

            undoEdits.add(edit);
        }

        // Clears the pending slot even when it held nothing.
        state.setValue(null);
    }

    public final void recordEdit(e9d edit) {
        udc state = this.state;
        final String postText = edit.c;
        final ddc snapshot = ((ddc.a) null).a();
        hd5<Object, upd> readObserver;
        if (snapshot != null) {
            readObserver = snapshot.e();
        } else {
            readObserver = null;
        }
        final ddc previousSnapshot = ((ddc.a) null).b(snapshot);

        e9d previous;
        try {
            previous = (e9d) state.getValue();
        } finally {
            ((ddc.a) null).d(snapshot, previousSnapshot, readObserver);
        }

        // With nothing pending, the new edit simply becomes pending.
        if (previous == null) {
            state.setValue(edit);
            return;
        }

        final boolean trusted = previous.g;
        final String previousPreText = previous.b;
        final String previousPostText = previous.c;
        final int absPos1 = previous.a;
        final n1d type = previous.h;
        e9d merged = null;
        // Merges with the pending edit when both allow it, are of the same kind and close in time.
        if (trusted && edit.g) {
            final String pre = edit.b;
            final int absPos2 = edit.a;
            final long time = edit.f;
            final long previousTime = previous.f;
            // The new edit's f must not be earlier than the pending one's and must be less than
            // 5000 later. Neither post text may be a bare line break (\n or \r\n), and both edits
            // must have the same type h.
            if (time >= previousTime
                    && time - previousTime < 5000L
                    && !li6.c(previousPostText, "\n")
                    && !li6.c(previousPostText, "\r\n")
                    && !li6.c(postText, "\n")
                    && !li6.c(postText, "\r\n")
                    && type == edit.h) {
                // An insert merges when it starts right where the pending text ended. For example,
                // a pending edit at 10 with post text "ab" joins a new edit at 12, and the merged
                // post text is both joined by hj1.c.
                if (type == n1d.Insert && previousPostText.length() + absPos1 == absPos2) {
                    // The merged edit keeps the pending edit's position, d and f, takes the new
                    // edit's e, and has g false, so it cannot merge again.
                    merged = new e9d(
                            previous.a,
                            "",
                            hj1.c(previousPostText, postText),
                            previous.d,
                            edit.e,
                            previous.f,
                            false,
                            64
                    );
                } else if (type == n1d.Delete
                        && previous.a() == edit.a()
                        && (previous.a() == i1d.Start || previous.a() == i1d.End)) {
                    // Deleting backwards, like repeated backspace. For example, pending at 10 and
                    // new at 9 with a 1-character pre text: the merge starts at 9, with the new
                    // pre text placed before the old one.
                    if (absPos1 == pre.length() + absPos2) {
                        merged = new e9d(
                                edit.a,
                                hj1.c(pre, previousPreText),
                                "",
                                previous.d,
                                edit.e,
                                previous.f,
                                false,
                                64
                        );
                    } else if (previous.a == absPos2) {
                        merged = new e9d(
                                previous.a,
                                hj1.c(previousPreText, pre),
                                "",
                                previous.d,
                                edit.e,
                                previous.f,
                                false,
                                64
                        );
                    }
                }
            }
        }

        if (merged != null) {
            state.setValue(merged);
            return;
        }
        // No merge happened, so the pending edit is committed first, then the new edit becomes
        // pending.
        this.undo();
        state.setValue(edit);
    }
}
