/*
 * Failure result carrying the thrown error; toString shows the error's message, which reads null
 * when the error has none.
 */
package app.work;

import common.ResultUtils;

public final class ErrorResult extends ResultUtils {
    public final Throwable error;

    public ErrorResult(Throwable th) {
        this.error = th;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FAILURE (" + this.error.getMessage() + ')';
    }
}
