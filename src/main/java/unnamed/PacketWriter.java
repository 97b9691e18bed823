/*
 * Forwards primitive and string writes to a CharOutput. Bytes, shorts, ints and longs are all
 * widened and sent through writeLong, while chars and strings have their own calls. The enabled
 * flag starts true and is not read by these methods, and the block hooks are empty for subclasses
 * to fill.
 */
package unnamed;

public class PacketWriter
{
    public final CharOutput output;
    public boolean enabled;
    
    public PacketWriter(final CharOutput output) {
        this.output = output;
        this.enabled = true;
    }
    
    public void enable() {
        this.enabled = true;
    }
    
    public void disable() {
        this.enabled = false;
    }
    
    /**
     * Leaves the writer disabled, just like disable.
     */
    public void reset() {
        this.enabled = false;
    }
    
    public void writeByte(final byte b) {
        this.output.writeLong(b);
    }
    
    public final void writeChar(final char c) {
        this.output.writeChar(c);
    }
    
    public void writeInt(final int n) {
        this.output.writeLong(n);
    }
    
    public void writeLong(final long n) {
        this.output.writeLong(n);
    }
    
    public void writeShort(final short n) {
        this.output.writeLong(n);
    }
    
    public void writeString(final String s) {
        this.output.writeString(s);
    }
    
    public void beginBlock() {
    }
    
    public void endBlock() {
    }
}
