package unnamed;

/**
 * Batches edits to a text field and applies them in one pass once the outermost batch ends.
 */
public final class TextFieldEditSession {

  public TextSnapshot value;
  /**
   * Nesting depth; edits are applied only when it drops back to zero.
   */
  public int batchDepth;
  public final TextFieldState state;
  public final MutableVector<Function1<TextSnapshot, Unit>> pendingEdits;

  public TextFieldEditSession(TextFieldState state) {
    this.state = state;
    this.pendingEdits = new MutableVector<>(0, new Function1[16]);
  }

  public final void beginBatch() {
    this.batchDepth++;
  }

  /**
   * Returns true while an outer batch is still open.
   */
  public final boolean endBatch() {
    int i = this.batchDepth - 1;
    this.batchDepth = i;
    if (i == 0) {
      MutableVector<Function1<TextSnapshot, Unit>> edits = this.pendingEdits;
      if (edits.size != 0) {
        TextFieldState fieldState = this.state;
        EditProcessor editor = fieldState.editor;
        editor.text.changes().clear();
        TextSnapshot text = editor.text;
        // The cached value is set only when no transformation applies, because with one the
        // snapshot is not the visible text.
        if (fieldState.transformation == null) {
          this.value = text;
        }
        Object[] content = edits.content;
        int size = edits.size;
        // Edits run in the order they were queued, all against the same snapshot.
        for (int i2 = 0; i2 < size; i2++) {
          ((Function1) content[i2]).invoke(text);
        }
        fieldState.updateValue(text);
        EditProcessor.record(editor, false, UndoBehavior.MergeIfPossible);
        editor.notifyChanged(true);
        edits.clear();
      }
    }
    return this.batchDepth > 0;
  }

  public final int getTextLength() {
    TextSnapshot current = this.value;
    // Falls back to the state's current text when no cached value exists.
    return current != null ? current.text.length() : this.state.currentValue().text.length();
  }

  /**
   * Leaves the range unchanged when there is no transformation.
   */
  public final long transformToOriginal(long range) {
    TextFieldState fieldState = this.state;
    if (fieldState.transformation != null) {
      range = fieldState.mapToOriginal(range);
    }
    return range;
  }

  public final long transformToTransformed(long range) {
    TextFieldState fieldState = this.state;
    if (fieldState.transformation != null) {
      range = fieldState.mapToTransformed(range);
    }
    return range;
  }
}
