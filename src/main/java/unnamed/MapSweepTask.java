/*
 * When the attached owner's version differs from the state's known version, flags occupied slots
 * in the slot table for forced recomposition, then asks the root node for a new layout pass unless
 * one is already pending. Metadata is scanned one 64-bit word per group of up to eight slots, and
 * values holds the matching slot at index group * 8 + slot.
 */
package unnamed;

public final class MapSweepTask extends IndexedBase implements NoArgFunction {

    public final SubcomposeLayoutHost provider;

    public MapSweepTask(final SubcomposeLayoutHost host) {
        super(0);
        provider = host;
    }

    @Override
    public final Object invoke() {
        final SubcomposeState state = this.provider.requireState();
        final SessionNode node = state.root;
        final int version = ((NodeOwner.Attached) node.requireOwner()).state.version;
        if (state.knownVersion != version) {
            final SlotTable set = state.slots;
            Object[] values = set.values;
            final long[] metadata = set.metadata;
            final int lastGroup = metadata.length - 2;
            sweep:
            {
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        final long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Eight slots for every group before the last and seven for the last;
                            // with metadata length 3, group 0 scans 8 and group 1 scans 7, then
                            // the sweep stops.
                            final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            int slot = 0;
                            // A metadata byte below 0x80 marks an occupied slot
                            for (long bits = word; slot < slotCount; ++slot, bits >>= 8) {
                                if ((bits & 0xFFL) < 128L) {
                                    ((SubcomposeState.Slot) values[(group << 3) + slot]).forceRecompose = true;
                                }
                            }
                            if (slotCount != 8) {
                                break sweep;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        ++group;
                    }
                }
            }
            // Lookahead roots use the lookahead request; otherwise a plain update is asked only if
            // no measure is pending.
            if (node.lookaheadRoot != null) {
                if (!node.measureState.pending) {
                    SessionNode.requestLookaheadUpdate(node, false, 7);
                }
            } else if (!node.hasPendingMeasure()) {
                SessionNode.requestUpdate(node, false, 7);
            }
        }
        return UnitResult.INSTANCE;
    }
}
