/*
 * Static wrappers that each forward to one Android call: a high-importance notification channel, a
 * repeating vibration waveform, bitmap decode color-space fields, and clipping a rect out of a
 * canvas.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.VibrationEffect;

public abstract class PlatformApiHelper {

  public static NotificationChannel createChannel(String channelId, String channelName) {
    return new NotificationChannel(
        channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
  }

  public static VibrationEffect createWaveform(long[] timings) {
    // Repeats the pattern from its first timing.
    return VibrationEffect.createWaveform(timings, 0);
  }

  public static void clearPreferredColorSpace(BitmapFactory.Options options) {
    options.inPreferredColorSpace = null;
  }

  public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.inPreferredColorSpace = colorSpace;
  }

  public static void clipOutRect(Canvas canvas, RectF rect) {
    canvas.clipOutRect(rect);
  }

  /**
   * outColorSpace and outConfig are filled in by a decode, so clearing them keeps a reused Options
   * object from showing values left by an earlier bitmap.
   */
  public static void clearOutColorSpace(BitmapFactory.Options options) {
    options.outColorSpace = null;
  }

  public static void clearOutConfig(BitmapFactory.Options options) {
    options.outConfig = null;
  }
}
