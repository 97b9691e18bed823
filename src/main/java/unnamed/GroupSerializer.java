/*
 * Serializes messages as groups on an n72 output, enclosing each message between N1 calls for its
 * field with the values 3 and 4.
 */
package unnamed;

public final class GroupSerializer implements jce {
    public final n72 output;

    public GroupSerializer(n72 output) {
        td6.a("output", output);
        this.output = output;
        // writeGroup hands output.u to the kib, and output.u is set to this instance here.
        output.u = this;
    }

    public final void writeGroup(int field, Object obj, kib e) {
        ea8 message = (ea8) obj;
        n72 output = this.output;
        // Start group.
        output.N1(field, 3);
        // Write the message.
        e.i(message, output.u);
        // End group.
        output.N1(field, 4);
    }
}
