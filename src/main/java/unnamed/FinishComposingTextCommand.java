/*
 * Editing command that clears the buffer's composition range; every instance behaves the same.
 */
package unnamed;

/**
 * Resets composition. The text will be preserved.
 */
public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public final void applyTo(TextEditBuffer eb) {
        // Setting both ends to -1 removes the composition range without changing the text.
        eb.compositionStart = -1;
        eb.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal, since the class has no state.
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        // Hashes the class rather than any field, so all instances agree with equals.
        return ClassReflection.factory.kotlinClassOf(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
