/*
 * Value object describing a running process: its name, pid, importance and whether it is the
 * default process. equals compares all four fields. hashCode also folds in all four, so equal
 * objects hash alike, and toString lists them in the same order.
 */
package firebase.sessions;

import androidx.media3.exoplayer.y_2;

import app.hash.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
    public final int importance;
    public final boolean isDefaultProcess;
    public final String processName;
    public final int pid;

    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        // hashCode calls processName.hashCode() with no null check, so the name is expected to be
        // non-null.
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // Folds processName, pid and importance, in that order, through HashUtils.combine with
        // multiplier 31.
        int hash = HashUtils.combine(this.importance, HashUtils.combine(this.pid, this.processName.hashCode() * 31, 31), 31);
        int defaultFlag = this.isDefaultProcess ? 1 : 0;
        // Adds 1 when isDefaultProcess is true and 0 otherwise, so a default process hashes one
        // above an otherwise identical non-default one.
        return hash + (defaultFlag != 0 ? 1 : defaultFlag);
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
        return y_2.k(sb, this.isDefaultProcess, ')');
    }
}
