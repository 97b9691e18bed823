/*
 * Writes text through the wrapped printer, ending each write with a line break only when the
 * newline flag was set at construction.
 */
package unnamed;

public final class ConditionalWriter extends EmptyHandler {
    public final boolean newline;

    public ConditionalWriter(OutputPrinter writer, boolean newline) {
        super(writer);
        this.newline = newline;
    }

    @Override
    public final void writeString(String text) {
        if (this.newline) {
            this.output.printLine(text);
        } else {
            this.output.print(text);
        }
    }
}
