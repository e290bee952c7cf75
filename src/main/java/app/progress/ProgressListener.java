/*
 * Callback that receives a progress value as a float and returns an object.
 */
package app.progress;

public interface ProgressListener {
    Object onProgress(float f);
}
