package unnamed;

import android.os.Trace;

/**
 * Processes one input packet inside a trace section.
 */
public final class TraceRunnable implements Runnable {
  public final PacketProcessor owner;
  public final PacketProcessor.Input input;

  public TraceRunnable(PacketProcessor processor, PacketProcessor.Input input) {
    this.owner = processor;
    this.input = input;
  }

  @Override
  public final void run() {
    PacketTask task = new PacketTask(1, this.owner, this.input);
    // The section is named "CX:processInputPacket".
    String str = "CX:".concat("processInputPacket");
    Tracing.beginSection(str);
    try {
      task.run();
      Unit unit = Unit.INSTANCE;
    } finally {
      Trace.endSection();
    }
  }
}
