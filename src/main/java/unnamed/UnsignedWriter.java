/*
 * Writer that prints numeric values as unsigned decimal text. In inline mode each value goes
 * through the inherited writeString; otherwise the digits are appended straight to the output
 * sink.
 */
package unnamed;

public final class UnsignedWriter extends PacketWriter {

    public final boolean inline;

    public UnsignedWriter(OutputSink output, boolean inline) {
        super(output);
        this.inline = inline;
    }

    @Override
    public void writeByte(byte b) {
        if (this.inline) {
            // Masking with 255 reads the byte as unsigned, e.g. (byte) -1 prints 255.
            writeString(String.valueOf(b & 255));
        }
        else {
            final OutputSink output = this.output;
            final String string = String.valueOf(b & 0xFF);
            output.append(string);
        }
    }

    @Override
    public void writeInt(int n) {
        if (this.inline) {
            // Unsigned conversion prints -1 as 4294967295 instead of -1.
            writeString(Integer.toUnsignedString(n));
        }
        else {
            final OutputSink output = this.output;
            final String unsignedString = Integer.toUnsignedString(n);
            output.append(unsignedString);
        }
    }

    @Override
    public void writeLong(long n) {
        if (this.inline) {
            // Unsigned conversion prints -1 as 18446744073709551615.
            writeString(Long.toUnsignedString(n));
        }
        else {
            final OutputSink output = this.output;
            final String unsignedString = Long.toUnsignedString(n);
            output.append(unsignedString);
        }
    }

    @Override
    public void writeShort(short b) {
        if (this.inline) {
            // Masking with 0xFFFF reads the short as unsigned, e.g. (short) -1 prints 65535.
            writeString(String.valueOf(b & 0xFFFF));
        }
        else {
            final OutputSink output = this.output;
            final String string = String.valueOf(b & 0xFFFF);
            output.append(string);
        }
    }
}
