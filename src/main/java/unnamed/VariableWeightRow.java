/*
 * Sparse linear-expression row for a constraint solver. It maps variable ids to float coefficients
 * in a singly linked list threaded through three parallel arrays and kept in ascending id order.
 * Slots are handed out one after another through tailIndex until the arrays fill; after that,
 * freed slots are reused, and the arrays double when none is left. Inserts and removals also
 * update each variable's usage count and its record of containing rows. updateFromRow combines
 * getValue, removeVariable and addToVariable to substitute another row's definition for its key
 * variable.
 */
package unnamed;

import java.util.Arrays;

public final class VariableWeightRow implements SolverRow.Variables {
    /**
     * The row this expression belongs to; it is passed to addToRow and removeFromRow so each
     * variable knows which rows reference it.
     */
    public final SolverRow owner;
    /**
     * Turns a stored id back into a Variable through registry.variables[id].
     */
    public final VariableCache registry;
    /**
     * Number of live entries in the list, not the number of slots handed out.
     */
    public int size = 0;
    public int capacity = 8;
    /**
     * Variable id for each slot; removeVariable writes -1 to mark a slot free for the reuse scan.
     */
    public int[] variableIds = new int[8];
    /**
     * Slot of the next entry in list order, or -1 at the end of the list.
     */
    public int[] nextIndices = new int[8];
    public float[] values = new float[8];
    /**
     * First slot of the list, or -1 when the row is empty.
     */
    public int headIndex = -1;
    /**
     * Highest slot handed out so far; once isFull is set, it instead points at a slot offered for
     * reuse.
     */
    public int tailIndex = -1;
    /**
     * Set when allocation reaches the end of the arrays, which switches new entries to freed
     * slots.
     */
    public boolean isFull = false;

    public VariableWeightRow(SolverRow owner, VariableCache registry) {
        this.owner = owner;
        this.registry = registry;
    }

    @Override
    final public float getValue(Variable variable) {
        int idx = this.headIndex;
        for (int c = 0; idx != -1 && c < this.size; idx = this.nextIndices[idx], c++) {
            if (this.variableIds[idx] == variable.id) {
                return this.values[idx];
            }
        }
        return 0;
    }

    @Override
    final public boolean containsVariable(Variable variable) {
        if (this.headIndex != -1) {
            int idx = this.headIndex;
            for (int c = 0; idx != -1 && c < this.size; idx = this.nextIndices[idx], c++) {
                if (this.variableIds[idx] == variable.id) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    final public int getSize() {
        return this.size;
    }

    @Override
    final public void clear() {
        int idx = this.headIndex;
        for (int c = 0; idx != -1 && c < this.size; idx = this.nextIndices[idx], c++) {
            Variable var = this.registry.variables[this.variableIds[idx]];
            if (var != null) {
                var.removeFromRow(this.owner);
            }
        }
        this.headIndex = -1;
        this.tailIndex = -1;
        this.isFull = false;
        this.size = 0;
    }

    @Override
    final public Variable getVariable(int index) {
        int idx = this.headIndex;
        for (int i = 0; idx != -1 && i < this.size; i++) {
            if (i == index) {
                return this.registry.variables[this.variableIds[idx]];
            }
            idx = this.nextIndices[idx];
        }
        return null;
    }

    @Override
    final public void addToVariable(Variable variable, float value, boolean removeFromDefinition) {
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        // In an empty row the entry always goes into slot 0, with no successor.
        if (this.headIndex == -1) {
            this.headIndex = 0;
            this.values[this.headIndex] = value;
            this.variableIds[this.headIndex] = variable.id;
            this.nextIndices[this.headIndex] = -1;
            variable.usageCount = variable.usageCount + 1;
            variable.addToRow(this.owner);
            this.size = this.size + 1;
            if (!this.isFull) {
                this.tailIndex = this.tailIndex + 1;
                if (this.tailIndex >= this.variableIds.length) {
                    this.isFull = true;
                    this.tailIndex = this.variableIds.length - 1;
                }
            }
            return;
        }
        {
            int idx = this.headIndex;
            int prevIndex = -1;
            // Looks for the variable while remembering the last entry with a smaller id; because
            // the list is in ascending order, a new entry is linked right after that entry.
            for (int i = 0; idx != -1 && i < this.size; idx = this.nextIndices[idx], i++) {
                if (this.variableIds[idx] == variable.id) {
                    this.values[idx] = this.values[idx] + value;
                    // A sum within 0.001 of zero snaps to exactly 0 and the entry is dropped; for
                    // example, 0.5 plus -0.4995 gives 0.0005, which removes the variable.
                    if (this.values[idx] > -0.001f && this.values[idx] < 0.001f) {
                        this.values[idx] = 0;
                    }
                    if (this.values[idx] == 0) {
                        // Unlinks the entry. The usage count always drops, but row membership is
                        // withdrawn only when removeFromDefinition is set.
                        if (idx == this.headIndex) {
                            this.headIndex = this.nextIndices[idx];
                        } else {
                            this.nextIndices[prevIndex] = this.nextIndices[idx];
                        }
                        if (removeFromDefinition) {
                            variable.removeFromRow(this.owner);
                        }
                        // When the arrays are full, the unlinked slot becomes the candidate for
                        // the next insert.
                        if (this.isFull) {
                            this.tailIndex = idx;
                        }
                        variable.usageCount = variable.usageCount - 1;
                        this.size = this.size - 1;
                    }
                    return;
                } else if (this.variableIds[idx] < variable.id) {
                    prevIndex = idx;
                }
            }
            // Slot choice: while not full, take the next slot in sequence. When full, take the
            // tailIndex slot if it is marked free; otherwise scan for a -1 slot, and grow the
            // arrays if none is found.
            int availableSlot = this.tailIndex + 1;
            if (this.isFull) {
                if (this.variableIds[this.tailIndex] != -1) {
                    availableSlot = this.variableIds.length;
                } else {
                    availableSlot = this.tailIndex;
                }
            }
            // The scan runs only when there are fewer live entries than slots.
            if (availableSlot >= this.variableIds.length && this.size < this.variableIds.length) {
                for (int slot = 0; slot < this.variableIds.length; slot++) {
                    if (this.variableIds[slot] == -1) {
                        availableSlot = slot;
                        break;
                    }
                }
            }
            // Growth example: with 8 slots all live, availableSlot is 8 and capacity becomes 16.
            // The new entry goes into slot 8, and tailIndex moves from 7 to 8.
            if (availableSlot >= this.variableIds.length) {
                availableSlot = this.variableIds.length;
                this.capacity = this.capacity * 2;
                this.isFull = false;
                this.tailIndex = availableSlot - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }
            this.variableIds[availableSlot] = variable.id;
            this.values[availableSlot] = value;
            // Links the entry after the last smaller id, or at the head when every existing id is
            // larger.
            if (prevIndex != -1) {
                this.nextIndices[availableSlot] = this.nextIndices[prevIndex];
                this.nextIndices[prevIndex] = availableSlot;
            } else {
                this.nextIndices[availableSlot] = this.headIndex;
                this.headIndex = availableSlot;
            }
            variable.usageCount = variable.usageCount + 1;
            variable.addToRow(this.owner);
            this.size = this.size + 1;
            // tailIndex advances only while the arrays are not full; reaching the end sets isFull
            // and pins tailIndex to the last slot.
            if (!this.isFull) {
                this.tailIndex = this.tailIndex + 1;
            }
            if (this.tailIndex >= this.variableIds.length) {
                this.isFull = true;
                this.tailIndex = this.variableIds.length - 1;
            }
        }
    }

    @Override
    final public void invertSigns() {
        int idx = this.headIndex;
        for (int c = 0; idx != -1 && c < this.size; idx = this.nextIndices[idx], c++) {
            this.values[idx] = this.values[idx] * -1.0f;
        }
    }

    @Override
    final public float getValueAt(int index) {
        int idx = this.headIndex;
        for (int i = 0; idx != -1 && i < this.size; i++) {
            if (i == index) {
                return this.values[idx];
            }
            idx = this.nextIndices[idx];
        }
        return 0;
    }

    @Override
    final public float removeVariable(Variable variable, boolean removeFromDefinition) {
        int idx = this.headIndex;
        if (idx != -1) {
            int prevIndex = -1;
            for (int i = 0; idx != -1 && i < this.size; prevIndex = idx, idx = this.nextIndices[idx], i++) {
                if (this.variableIds[idx] == variable.id) {
                    if (idx == this.headIndex) {
                        this.headIndex = this.nextIndices[idx];
                    } else {
                        this.nextIndices[prevIndex] = this.nextIndices[idx];
                    }
                    if (removeFromDefinition) {
                        variable.removeFromRow(this.owner);
                    }
                    variable.usageCount = variable.usageCount - 1;
                    this.size = this.size - 1;
                    this.variableIds[idx] = -1;
                    if (this.isFull) {
                        this.tailIndex = idx;
                    }
                    return this.values[idx];
                }
            }
        }
        return 0;
    }

    @Override
    final public float updateFromRow(SolverRow row, boolean removeFromDefinition) {
        float value = this.getValue(row.keyVariable);
        this.removeVariable(row.keyVariable, removeFromDefinition);
        SolverRow.Variables variableValues = row.variables;
        int count = variableValues.getSize();
        for (int i = 0; i < count; i++) {
            Variable element = variableValues.getVariable(i);
            this.addToVariable(element, variableValues.getValue(element) * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    final public void divideAll(float value) {
        int idx = this.headIndex;
        for (int c = 0; idx != -1 && c < this.size; idx = this.nextIndices[idx], c++) {
            this.values[idx] = this.values[idx] / value;
        }
    }

    @Override
    final public void putVariable(Variable variable, float value) {
        if (value == 0) {
            this.removeVariable(variable, true);
            return;
        }
        if (this.headIndex == -1) {
            this.headIndex = 0;
            this.values[this.headIndex] = value;
            this.variableIds[this.headIndex] = variable.id;
            this.nextIndices[this.headIndex] = -1;
            variable.usageCount = variable.usageCount + 1;
            variable.addToRow(this.owner);
            this.size = this.size + 1;
            if (!this.isFull) {
                this.tailIndex = this.tailIndex + 1;
                if (this.tailIndex >= this.variableIds.length) {
                    this.isFull = true;
                    this.tailIndex = this.variableIds.length - 1;
                }
            }
            return;
        }
        {
            int idx = this.headIndex;
            int prevIndex = -1;
            for (int i = 0; idx != -1 && i < this.size; idx = this.nextIndices[idx], i++) {
                // Overwriting an existing entry leaves its usage count and row membership
                // unchanged.
                if (this.variableIds[idx] == variable.id) {
                    this.values[idx] = value;
                    return;
                }
                if (this.variableIds[idx] < variable.id) {
                    prevIndex = idx;
                }
            }
            int availableSlot = this.tailIndex + 1;
            if (this.isFull) {
                if (this.variableIds[this.tailIndex] != -1) {
                    availableSlot = this.variableIds.length;
                } else {
                    availableSlot = this.tailIndex;
                }
            }
            if (availableSlot >= this.variableIds.length && this.size < this.variableIds.length) {
                for (int slot = 0; slot < this.variableIds.length; slot++) {
                    if (this.variableIds[slot] == -1) {
                        availableSlot = slot;
                        break;
                    }
                }
            }
            if (availableSlot >= this.variableIds.length) {
                availableSlot = this.variableIds.length;
                this.capacity = this.capacity * 2;
                this.isFull = false;
                this.tailIndex = availableSlot - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }
            this.variableIds[availableSlot] = variable.id;
            this.values[availableSlot] = value;
            if (prevIndex != -1) {
                this.nextIndices[availableSlot] = this.nextIndices[prevIndex];
                this.nextIndices[prevIndex] = availableSlot;
            } else {
                this.nextIndices[availableSlot] = this.headIndex;
                this.headIndex = availableSlot;
            }
            variable.usageCount = variable.usageCount + 1;
            variable.addToRow(this.owner);
            this.size = this.size + 1;
            if (!this.isFull) {
                this.tailIndex = this.tailIndex + 1;
            }
            // This also marks the row full once live entries fill every slot, a check that
            // addToVariable does not make.
            if (this.size >= this.variableIds.length) {
                this.isFull = true;
            }
            if (this.tailIndex >= this.variableIds.length) {
                this.isFull = true;
                this.tailIndex = this.variableIds.length - 1;
            }
        }
    }

    @Override
    final public String toString() {
        String result = "";
        int idx = this.headIndex;
        for (int c = 0; idx != -1 && c < this.size; idx = this.nextIndices[idx], c++) {
            result = result + " -> ";
            result = result + this.values[idx] + " : ";
            result = result + this.registry.variables[this.variableIds[idx]];
        }
        return result;
    }
}
