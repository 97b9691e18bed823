package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * Writer that sends each complete line to the log under the tag "FragmentManager".
 */
public final class LogWriter extends Writer {

  public final StringBuilder buffer = new StringBuilder(128);

  public final String tag;

  public LogWriter() {
    tag = "FragmentManager";
  }

  @Override
  public final void flush() {
    flushBuffer();
  }

  @Override
  public final void close() {
    flushBuffer();
  }

  public final void flushBuffer() {
    StringBuilder sb = this.buffer;
    if (sb.length() > 0) {
      Log.d(this.tag, sb.toString());
      sb.delete(0, sb.length());
    }
  }

  @Override
  public final void write(char[] cArr, int i, int i2) {
    // A newline is never logged itself; it flushes the buffer, and an empty line produces no log
    // call.
    for (int i3 = 0; i3 < i2; i3++) {
      char c = cArr[i + i3];
      if (c == '\n') {
        flushBuffer();
      } else {
        this.buffer.append(c);
      }
    }
  }
}
