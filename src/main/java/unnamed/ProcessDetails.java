/*
 * Value record for one process holding its name, pid, importance and whether it is the default
 * process; equality, hash and text are all built from these four fields.
 */
package unnamed;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise only another ProcessDetails with an equal name
        // and the same pid, importance and flag counts as equal.
        if (this != obj) {
            if (obj instanceof ProcessDetails) {
                ProcessDetails processDetails = (ProcessDetails) obj;
                if (this.processName.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.isDefaultProcess == processDetails.isDefaultProcess) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the name's hash times 31, folds in pid and then importance through
        // combineHash with 31, and adds the flag's hash last, reading the same four fields that
        // equals compares.
        return Boolean.hashCode(this.isDefaultProcess) + CameraSettings.combineHash(this.importance, CameraSettings.combineHash(this.pid, this.processName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", isDefaultProcess=");
        return TextBuilders.appendValueAndClose(sb, this.isDefaultProcess, ')');
    }

    public ProcessDetails(String str, int i, int i2, boolean z) {
        this.processName = str;
        this.pid = i;
        this.importance = i2;
        this.isDefaultProcess = z;
    }
}
