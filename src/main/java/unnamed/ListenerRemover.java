/*
 * Given a recording observation, prunes the scope's recorded entries whose stored token differs
 * from the current one, then removes those entries from the token map. For each stale key it
 * unregisters the scope from the observers. For a tracked-state key it also drops the pending
 * entry once no observer remains and notifies the parent. Nothing happens unless the scope still
 * has the captured id and an equal map, and the observation is a RecordingState.
 */
package unnamed;

public final class ListenerRemover implements UnaryFunction {

    public final ScopeUpdateScope owner;

    public final int token;

    public final InstanceTokenMap<Object> set;

    public ListenerRemover(ScopeUpdateScope scopeUpdateScope, int i, InstanceTokenMap<Object> instanceTokenMap) {
        this.owner = scopeUpdateScope;
        this.token = i;
        this.set = instanceTokenMap;
    }

    @Override
    public final Object invoke(Object obj) {
        Observation observation = (Observation) obj;
        ScopeUpdateScope scopeUpdateScope = this.owner;
        // These guards make a remover captured for an earlier pass of the scope do nothing.
        if (scopeUpdateScope.id == this.token && ObjectUtilsKt.objectEquals(this.set, scopeUpdateScope.scopes) && (observation instanceof RecordingState)) {
            InstanceTokenMap<Object> tokenMap = this.set;
            int i = this.token;
            long[] jArr = tokenMap.metadata;
            // The loop visits metadata words 0 through length, and a negative length means there
            // is nothing to scan.
            int length = jArr.length - 2;
            if (length >= 0) {
                int i2 = 0;
                // Walk the metadata groups and visit every occupied slot
                while (true) {
                    long j = jArr[i2];
                    // The mask has bit 7 of each of the 8 bytes set. A word is skipped when every
                    // byte has bit 7 set and bit 0 clear, as a 0x80 byte does.
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Non-final groups read 8 bytes. At the final group, i2 equals length, so
                        // (~(i2 - length)) >>> 31 is 1 and only 7 bytes are read.
                        int i3 = 8 - ((~(i2 - length)) >>> 31);
                        for (int i4 = 0; i4 < i3; i4++) {
                            // A byte below 128 has its high bit clear. Its slot index is group*8
                            // plus the byte position, so byte 3 of group 2 is slot 19.
                            if ((255 & j) < 128) {
                                int i5 = (i2 << 3) + i4;
                                Object obj2 = tokenMap.keys[i5];
                                // An entry whose stored token differs from the current token is
                                // stale.
                                boolean z = tokenMap.values[i5] != i;
                                if (z) {
                                    RecordingState recordingState = (RecordingState) observation;
                                    ScopeMapUtils.remove(recordingState.observers, obj2, scopeUpdateScope);
                                    if (obj2 instanceof TrackedState) {
                                        TrackedState trackedState = (TrackedState) obj2;
                                        if (!recordingState.observers.contains(trackedState)) {
                                            ScopeMapUtils.removeScope(recordingState.pending, trackedState);
                                        }
                                        ObserverSet observerSet = scopeUpdateScope.parent;
                                        if (observerSet != null) {
                                            observerSet.notifyRemoved(obj2);
                                        }
                                    }
                                }
                                if (z) {
                                    tokenMap.removeAt(i5);
                                }
                            }
                            // Shifts the next slot's byte into the low position.
                            j >>= 8;
                        }
                        // A final group that is short of 8 bytes ends the walk.
                        if (i3 != 8) {
                            break;
                        }
                    }
                    if (i2 == length) {
                        break;
                    }
                    i2++;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
