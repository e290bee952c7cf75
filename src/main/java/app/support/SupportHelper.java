/*
 * Implements many unrelated callback interfaces from image loading, Firebase, profile
 * installation, media and tab layout code; the methods keep no state and each stands alone. Tab
 * indicator bounds are computed for a start view and an end view and blended by an animation
 * fraction. Settings JSON is parsed into a RateConfig with a default for almost every missing key.
 * Firebase component lists are copied with a wrapped callback, and WebP drawables are saved by
 * writing their already encoded bytes. Profile install result codes are logged by name, and
 * several interface methods just return fixed values.
 */
package app.support;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.animation.AnimationUtils;
import app.clock.TimeProvider;
import app.components.Component;
import app.components.ComponentFactory;
import app.control.MessageListener;
import app.crash.AnalyticsEventLogger;
import app.download.WrappedCallback;
import app.filesystem.FilePath;
import app.firebase.ComponentContainer;
import app.function.Function;
import app.handler.Resource;
import app.io.ByteBufferUtil;
import app.keyframes.KeyframeSource;
import app.load.Options;
import app.load.ResourceEncoder;
import app.profile.InstallDiagnostics;
import app.remoteconfig.SessionConfig;
import app.resources.ClasspathFileSystem;
import app.settings.FeatureFlags;
import app.settings.RateConfig;
import app.settings.SettingsParser;
import app.tabs.TabItemView;
import kotlin.text.StringsKt;
import app.ui.ViewUtils;
import app.value.Keyframe;
import app.video.ByteBufferDataSource;
import app.video.MediaInitializer;
import app.webp.WebpDecoder;
import app.webp.WebpDrawable;

import com.airbnb.epoxy.V_2;
import com.google.android.gms.internal.play_billing.zzlk;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportHelper implements MessageListener, InstallDiagnostics, ComponentFactory, AnalyticsEventLogger,
    SuccessContinuation, SettingsParser, ResourceEncoder, V_2, KeyframeSource, MediaInitializer, Function {
  public static SupportHelper instance;

  /**
   * Returns false for names ending in .class in any letter case, such as Main.class or Main.CLASS,
   * and true for anything else, such as config.json.
   */
  public static final boolean keepPath(FilePath entity) {
    // Reading ROOT makes sure the file system class is initialized.
    FilePath root = ClasspathFileSystem.ROOT;
    return !StringsKt.endsWith(entity.name(), ".class", true);
  }

  /**
   * Returns the rect an indicator covers for one tab. It is empty for a null view, and the whole
   * view bounds when the layout flag E is set or the view is not a TabItemView. Otherwise it is a
   * box centered on the tab, as tall as its content and as wide as its content but at least 24dp.
   */
  public static RectF computeTabIndicatorBounds(
      TabLayout tabLayout,
      View startView) {
    RectF rectF;
    if (startView == null) {
      rectF = new RectF();
    } else if (tabLayout.E || (!(startView instanceof TabItemView))) {
      rectF = new RectF(startView.getLeft(), startView.getTop(), startView.getRight(), startView.getBottom());
    } else {

      TabItemView tabView = (TabItemView) startView;
      int contentWidth = tabView.getContentWidth();
      int contentHeight = tabView.getContentHeight();
      int minWidth = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
      // Example: if 24dp is 72px, content 48px wide gives width 72, while content 100px wide keeps
      // 100.
      if (contentWidth >= minWidth) {
        minWidth = contentWidth;
      }
      int startXLeft = tabView.getLeft();
      int startXRight = tabView.getRight();
      int startXMiddle = (startXLeft + startXRight) / 2;
      int startYTop = tabView.getTop();
      int startYBottom = tabView.getBottom();
      int startYMiddle = (startYTop + startYBottom) / 2;
      // Half the width is used on each side of the middle; integer division drops an odd pixel, so
      // width 73 spans 72.
      int leftX = (minWidth) / 2;
      // With a tab running from 60 to 140 vertically the middle is 100, so content height 40 gives
      // top 80 and bottom 120.
      int topY = startYMiddle - (contentHeight) / 2;
      int bottomY = startYMiddle + (contentHeight) / 2;
      rectF = new RectF(startXMiddle - leftX, topY, startXMiddle + leftX, bottomY);
    }

    return rectF;
  }

  /** Logs that a Crashlytics event is not forwarded to Firebase Analytics. */
  @Override
  public void logSkippedEvent(Bundle extras) {
    // isLoggable at DEBUG is false unless the tag's log level has been lowered, so this message is
    // normally silent.
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d(
          "FirebaseCrashlytics",
          "Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
  }

  @Override
  public void onMessage(String arg0) {
  }

  @Override
  public Object apply(Object arg0) {
    return ((zzlk) arg0).zzh();
  }

  @Override
  public boolean isSupported(float v) {
    throw new IllegalStateException("not implemented");
  }

  /**
   * Logs the named result under the ProfileInstaller tag. Codes 6, 7 and 8 are failures and go to
   * the error log with the given error attached; every other code goes to the debug log.
   */
  @Override
  public void logInstallResult(int resultCode, Serializable error) {
    String resultCodeString;
    switch (resultCode) {
      case 1:
        resultCodeString = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        resultCodeString = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        resultCodeString = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        resultCodeString = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        resultCodeString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        resultCodeString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        resultCodeString = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        resultCodeString = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        resultCodeString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        resultCodeString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      default:
        resultCodeString = "";
        break;
    }
    boolean logAsError;
    switch (resultCode) {
      case 6:
      case 7:
      case 8:
        logAsError = true;
        break;
      case 1:
      case 2:
      case 10:
      case 11:
      case 3:
      case 4:
      case 5:
      default:
        logAsError = false;
        break;
    }

    if (logAsError) {
      // The error is cast to Throwable only here, so callers reporting codes 6 to 8 must pass a
      // Throwable or null.
      Log.e("ProfileInstaller", resultCodeString, (Throwable) error);
    } else {
      Log.d("ProfileInstaller", resultCodeString);
    }
  }

  @Override
  public Object getRegisteredComponents(ComponentContainer arg0) {
    return AnalyticsConnectorRegistrar._lambda$getComponents$0(arg0);
  }

  @Override
  public Keyframe getDefaultSettings() {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public boolean isEnabledFor(float value) {
    return false;
  }

  @Override
  public float getScale() {
    return 1f;
  }

  @Override
  public RateConfig parseSettings(TimeProvider settingsSource, JSONObject settingsJson)
      throws JSONException {
    int settingsVersion = settingsJson.optInt("settings_version", 0);
    // Defaults for missing keys: cache duration 3600 s, upload rate 10 per minute, backoff base
    // 1.2 and backoff step 60 s.
    int cacheDuration = settingsJson.optInt("cache_duration", 3600);
    double onDemandUploadRatePerMinute = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0);
    double onDemandBackoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2);
    int onDemandBackoffStepDurationSeconds =
        settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60);

    // session
    SessionConfig sessionConfig =
        settingsJson.has("session")
            ? new SessionConfig(
            settingsJson.getJSONObject("session").optInt("max_custom_exception_events", 8))
            : new SessionConfig(new JSONObject().optInt("max_custom_exception_events", 8));

    // features
    JSONObject featuresJson = settingsJson.getJSONObject("features");
    // Unlike the other keys, features must be present, since getJSONObject throws JSONException
    // without it. Reports default to on; ANRs and build IDs default to off.
    FeatureFlags featureFlags =
        new FeatureFlags(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false));

    // expires at.
    long expiresAt = settingsJson.has("expires_at") ? settingsJson.optLong("expires_at") : (1000L * cacheDuration + System.currentTimeMillis());

    // Without expires_at the expiry is the current time plus the cache duration in milliseconds,
    // e.g. 3600 gives now plus 3,600,000. A missing session block yields 8 max custom exception
    // events.
    return new RateConfig(expiresAt,
        sessionConfig,
        featureFlags,
        onDemandUploadRatePerMinute,
        onDemandBackoffBase,
        onDemandBackoffStepDurationSeconds);
  }

  @Override
  public float getMinScale() {
    return 0f;
  }

  @Override
  public boolean isEmpty() {
    return true;
  }

  @Override
  public int getPriority(Options arg0) {
    return 1;
  }

  public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
    // Throws NameNotFoundException when the package is not installed; the array comes from the
    // package info fetched with GET_SIGNATURES.
    return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
  }

  @Override
  public void logCompressedDiagnostic() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public void setDataSourceFromBuffer(MediaExtractor obj, Object arg1) throws IOException {
    // The second argument must be a ByteBuffer; the extractor then reads the media from memory
    // through ByteBufferDataSource.
    obj.setDataSource(new ByteBufferDataSource((ByteBuffer) arg1));
  }

  /**
   * Builds a new list with one entry per registrar component, in order. Named components are
   * rebuilt with every field kept except the callback, which becomes a WrappedCallback with the
   * constant 3, the name and the original component. Unnamed ones are added unchanged.
   */
  public List wrapComponents(ComponentRegistrar registrar) {
    ArrayList components = new ArrayList();
    for (Component component : (List<Component>) registrar.getComponents()) {
      Component next2 = component;
      String str = component.name;
      if (str != null) {
        WrappedCallback callback = new WrappedCallback(3, str, component);
        next2 = new Component(str, component.providedTypes, component.dependencies,
            component.instantiation, component.type, callback, component.events);
      }
      components.add(next2);
    }
    return components;
  }

  /**
   * Either view may be null, which gives an empty rect at the origin. Left and right are lerped
   * between the two rects by the fraction, while top and bottom keep the drawable's current
   * values, so only the horizontal extent changes.
   */
  public void updateIndicatorBounds(
      TabLayout layout,
      View startView,
      View endView,
      float indicatorAnimFraction,
      Drawable indicatorDrawable) {
    RectF startRectF = computeTabIndicatorBounds(layout, startView);
    RectF endRectF = computeTabIndicatorBounds(layout, endView);

    indicatorDrawable.setBounds(
        AnimationUtils.lerp(indicatorAnimFraction, (int) startRectF.left, (int) endRectF.left),
        indicatorDrawable.getBounds().top,
        AnimationUtils.lerp(indicatorAnimFraction, (int) startRectF.right, (int) endRectF.right),
        indicatorDrawable.getBounds().bottom);
  }

  @Override
  public void setRetrieverSource(MediaMetadataRetriever metadataRetriever, Object arg1) {
    // Same buffer-backed source as setDataSourceFromBuffer, used here for reading metadata; the
    // argument must be a ByteBuffer.
    metadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) arg1));
  }

  @Override
  public void stop() {
  }

  @Override
  public boolean encodeToFile(Object arg0, File arg1, Options arg2) {
    boolean result;
    // The resource must hold a WebpDrawable whose decoder is a WebpDecoder; other types fail with
    // ClassCastException.
    WebpDrawable drawable = (WebpDrawable) ((Resource) arg0).get();
    try {
      // Writes the decoder's original encoded bytes instead of re-encoding them. The read-only
      // view has its own position, so the write does not move the shared buffer's position.
      ByteBufferUtil.toFile(((WebpDecoder) drawable.state.decoder).data.buffer.asReadOnlyBuffer(), arg1);
      result = true;
    } catch (IOException e) {
      // A failed write returns false instead of throwing; the warning is logged only when WARN is
      // enabled for the tag.
      if (Log.isLoggable("WebpEncoder", Log.WARN)) {
        Log.w("WebpEncoder", "Failed to encode WebP drawable data", e);
      }
      result = false;
    }
    return result;
  }

  @Override
  public Task then(Object obj) {
    // Ignores its input and returns a task already completed with TRUE.
    return Tasks.forResult(Boolean.TRUE);
  }
}
