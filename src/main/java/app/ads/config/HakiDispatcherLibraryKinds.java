/*
 * A single object implements many callback interfaces, and the int type fixed at construction
 * selects what the two shared methods do. apply either serializes a protocol-buffer message or a
 * JSON-encoded event payload to bytes, or converts media3 values to and from Bundles.
 * onApplyWindowInsets sets a view's padding from the insets it receives. The other callbacks
 * ignore type: create builds a user-agent publisher over the container's library versions and one
 * lazily made shared registrar, then returns an already finished task, invoke passes a first-frame
 * event to a player listener, and the completion and failure listeners only log.
 */
package app.ads.config;

import components.ComponentFactory;
import components.Qualified;

import di.ComponentContainer;

import encoding.JsonEncoding;

import graphics.Insets;

import insets.OnApplyWindowInsetsListener;
import insets.WindowInsetsCompat;

import mapping.Mapper;

import model.EventPayload;

import platform.LibraryVersion;
import platform.LibraryVersionRegistrar;
import platform.UserAgentPublisher;

import proto.PayloadMessage;

import transport.PayloadTransformer;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.util.ListenerSet;

import com.airbnb.epoxy.C_2;
import com.android.haki.system.HakiCrashHandlerActivity;
import com.android.haki.update.HakiAppUpdateActivity;
import com.android.haki.wallpaper.WallpaperSettingActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.p_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;

import timber.log.Timber;

/**
 * The callbacks of HakiDispatcher that the minifier merged in from libraries: Firebase's user-agent
 * publisher factory (platforminfo registrar, package-private in the served firebase-common), a DataTransport
 * protobuf and JSON payload transformer, media3 Bundleable creators, a Play-services Task continuation and
 * feedback listeners, and window-insets padding for the Haki activities (one of them, WallpaperSettingActivity,
 * is not in the app). The served libraries hold these lambdas themselves and nothing in the app builds them;
 * the bodies stand here as they were, outside the build (build-excludes.txt).
 *
 * One class serves many callback interfaces. type picks the behaviour, and some methods ignore it.
 */
final class HakiDispatcherLibraryKinds implements
    OnApplyWindowInsetsListener, PayloadTransformer, OnFailureListener, OnCompleteListener, C_2,
    ComponentFactory, SuccessContinuation, DebugViewProvider, Mapper, ListenerSet.Event {

    /**
     * Read only by onApplyWindowInsets and apply; create, then, getDebugPreviewSurfaceView,
     * invoke, onComplete and onFailure behave the same for every value.
     */
    public final int type;

    HakiDispatcherLibraryKinds(int type) {
        this.type = type;
    }

    /**
     * Each call returns a new publisher built from the container's set of unqualified
     * LibraryVersion components, but all publishers share the one registrar held in
     * LibraryVersionRegistrar.instance.
     */
    @Override
    public Object create(ComponentContainer container) {
        Set set = container.setOf(Qualified.unqualified(LibraryVersion.class));
        LibraryVersionRegistrar instance = LibraryVersionRegistrar.instance;
        // Double-checked creation: the unlocked read skips the lock once the registrar exists, and
        // the second read under the class lock stops two threads that both saw null from each
        // building and storing a registrar.
        if (instance == null) {
            synchronized (LibraryVersionRegistrar.class) {
                instance = LibraryVersionRegistrar.instance;
                if (instance == null) {
                    instance = new LibraryVersionRegistrar(0);
                    LibraryVersionRegistrar.instance = instance;
                }
            }
        }
        return new UserAgentPublisher(set, instance);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat v) {
        // Type 0 and any type other than 5 copy the four inset sides into the view's padding; type
        // 5 reads the same insets but sets all padding to zero. Every case returns the insets
        // object it was given, unchanged.
        switch (type) {
            case 0: {
                int initialValue = HakiCrashHandlerActivity.initialValue;
                Insets insets = v.impl.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return v;
            }
            case 5: {
                int defaultFlag = HakiAppUpdateActivity.DEFAULT_FLAG;
                v.impl.getInsets(7);
                view.setPadding(0, 0, 0, 0);
                return v;
            }
            default: {
                int initialValue = WallpaperSettingActivity.initialValue;
                Insets insets = v.impl.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return v;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        // Types 1 and 17 produce byte arrays, 19 to 28 pick a media3 fromBundle or toBundle, and
        // any unlisted type, such as 25, bundles a TrackSelectionOverride. Each branch casts
        // input, so a value of the wrong class throws ClassCastException.
        switch (type) {
            case 1: {
                final p_2 message = (PayloadMessage) input;
                try {
                    // h(null) gives the serialized size, which sizes the array exactly; after
                    // writing, output.f is compared with that size, so size 10 with output.f at 8
                    // throws instead of returning two unwritten trailing bytes.
                    final int size = message.h(null);
                    final byte[] array = new byte[size];
                    final com.google.protobuf.f_2 output = new com.google.protobuf.f_2(array, size);
                    message.i(output);
                    if (size - output.f != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return array;
                } catch (IOException e) {
                    throw new RuntimeException("Serializing " + PayloadMessage.class.getName()
                            + " to a byte array threw an IOException (should never happen).", e);
                }
            }
            case 17: {
                final EventPayload payload = (EventPayload) input;
                // The JSON text from the shared encoder is turned into its UTF-8 bytes.
                return JsonEncoding.encoder.encode(payload).getBytes(Charset.forName("UTF-8"));
            }
            case 19:
                return Label.fromBundle((Bundle) input);
            case 20:
                return ((Label) input).toBundle();
            case 21:
                return ((StreamKey) input).toBundle();
            case 22:
                return ((MediaItem.SubtitleConfiguration) input).toBundle();
            case 23:
                return StreamKey.fromBundle((Bundle) input);
            case 24:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) input);
            case 26:
                return Timeline.Window.fromBundle((Bundle) input);
            case 27:
                return Timeline.Period.fromBundle((Bundle) input);
            case 28:
                return Format.fromBundle((Bundle) input);
            default:
                return ((TrackSelectionOverride) input).toBundle();
        }
    }

    @Override
    public Task then(Object result) {
        // The incoming result is ignored; the continuation always yields an already completed task
        // whose result is null.
        return Tasks.forResult(null);
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.a(width, height);
    }

    /**
     * ListenerSet calls this once for each registered listener, and each one must be a
     * Player.Listener.
     */
    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override
    public void onComplete(Task it) {
        // Only logs; no other state changes on completion.
        Timber.Forest.d("Feedback added successfully!");
    }

    @Override
    public void onFailure(Exception exception) {
        Timber.Forest.d("Error adding feedback: " + exception.getMessage());
    }
}
