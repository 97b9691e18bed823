/*
 * Immutable protocol identifier made of a name plus major and minor versions, with predefined
 * HTTP, SPDY and QUIC constants. Equality and hashing use all three fields, so a newly built
 * Protocol("HTTP", 1, 1) equals HTTP_1_1.
 */
package unnamed;

public final class Protocol {
   public static final Protocol HTTP_1_0 = new Protocol("HTTP", 1, 0);
   public static final Protocol HTTP_1_1 = new Protocol("HTTP", 1, 1);
   public static final Protocol HTTP_2;
   public static final Protocol HTTP_3;
   public static final Protocol QUIC;
   public static final Protocol SPDY_3;
   public final int major;
   public final int minor;
   public final String name;

   static {
      HTTP_2 = new Protocol("HTTP", 2, 0);
      HTTP_3 = new Protocol("HTTP", 3, 0);
      SPDY_3 = new Protocol("SPDY", 3, 0);
      QUIC = new Protocol("QUIC", 1, 0);
   }

   public Protocol(String name, int major, int minor) {
      this.name = name;
      this.major = major;
      this.minor = minor;
   }

   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof Protocol)) {
         return false;
      } else {
         Protocol other = (Protocol)obj;
         return this.name.equals(other.name) && this.major == other.major && this.minor == other.minor;
      }
   }

   public final int hashCode() {
      // Standard 31-multiplier mix of name, major and minor, so equal protocols hash equally.
      return ((this.name.hashCode() * 31 + Integer.hashCode(this.major)) * 31 + Integer.hashCode(this.minor));
   }

   @Override
   public final String toString() {
      // Renders as name/major.minor; e.g. HTTP_2 prints "HTTP/2.0".
      return this.name + "/" + this.major + "." + this.minor;
   }
}
