/*
 * Runs one deferred call chosen by kind, reading its arguments from four untyped slots that each
 * kind casts to its own types. Kind 0 routes a transport event to its registered backend and
 * reports the outcome through a callback; kind 1 writes user metadata files; kind 3 and kinds 4 to
 * 12 forward their slots to static helpers; any other kind deletes rows from a SQLite table.
 * Whoever builds the task must pair the kind with slots of matching types, since a mismatch throws
 * ClassCastException inside run.
 */
package app.tasks;

import reporting.store.MetadataFileStore;
import reporting.store.MetadataJson;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.b1_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.sdk.AppLovinAd;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import transport.model.EventData;
import transport.model.TransportEvent;
import transport.callbacks.ExceptionCallback;
import transport.backend.TransportBackend;
import transport.factory.BackendFactory;
import transport.execution.EventExecutor;
import work.scheduling.WorkStateListener;
import work.scheduling.WorkCleanup;
import work.model.WorkStatus;
import reporting.metadata.UserMetadataHolder;
import reporting.util.CloseUtils;
import storage.DatabaseHelper;
import app.work.AdListener2;

/*
 * The kinds of DispatchTask that the minifier merged in from library internals: DataTransport's
 * DefaultScheduler (private LOGGER, executor and backendRegistry), Crashlytics' UserMetadata (private
 * userId and metaDataStore), a media3 EventDispatcher lambda (private in the served media3; here the
 * R8-named static EventDispatcher.b), AppLovin SDK internals (not served) and a SQLite delete helper on
 * storage.DatabaseHelper (in no first-commit file). Nothing in the app builds these kinds; the bodies
 * stand here as they were, outside the build (build-excludes.txt).
 */
// Runs one of several deferred calls, selected by kind.
final class DispatchTaskLibraryKinds implements Runnable {
	/**
	 * Selects the branch in run; any value without its own case, such as 2 or a negative number,
	 * takes the delete branch.
	 */
	public final int kind;
	/**
	 * The meaning of the four slots changes per kind; for kind 0 they hold the scheduler, event,
	 * callback and event data.
	 */
	public final Object owner;
    public final Object params;
    public final Object argument;
    public final Object context;

    /**
     * Kind comes last here, unlike the field order; the slots are passed as owner, params,
     * argument, context.
     */
    DispatchTaskLibraryKinds(Object owner, Object params, Object argument, Object context, int kind) {
    	this.kind = kind;
		this.owner = owner;
        this.params = params;
        this.argument = argument;
		this.context = context;
    }

    @Override
    public final void run() {
    	switch (this.kind) {
			case 0 -> {
				TransportEvent event = (TransportEvent)this.params;
				ExceptionCallback callback = (ExceptionCallback)this.argument;
				EventData eventData = (EventData)this.context;
				TransportScheduler transportScheduler = (TransportScheduler)this.owner;
				// Throws NullPointerException right away if no scheduler was supplied.
				transportScheduler.getClass();
				Logger logger = TransportScheduler.logger;
				try {
					TransportBackend backend = transportScheduler.backends.get(event.backendName);
					// An unknown backend name is reported to the callback as
					// IllegalArgumentException, and nothing is queued.
					if (backend == null) {
						String format = "Transport backend '" + event.backendName + "' is not registered";
						logger.warning(format);
						callback.onSchedule(new IllegalArgumentException(format));
					} else {
						// The backend decorates the event data before the task is queued; the
						// callback's null only means the event was handed to the executor, not
						// that it was delivered.
						EventData eventData2 = ((BackendFactory) backend).decorate(eventData);
						EventExecutor eventExecutor = (EventExecutor)transportScheduler.executor;
						eventExecutor.execute(new ScheduleTask(transportScheduler, event, eventData2, 0));
						callback.onSchedule(null);
					}
				} catch (Exception exception) {
					// A failure in lookup, decoration or queuing is logged and passed to the
					// callback rather than thrown out of run.
					logger.warning("Error scheduling event " + exception.getMessage());
					callback.onSchedule(exception);
				}
			}
			case 1 -> {
				UserMetadataHolder userMetadataHolder = (UserMetadataHolder)this.owner;
				String str = (String)((AtomicMarkableReference)userMetadataHolder.userIdRef).getReference();
				String string = (String)this.params;
				MetadataFileStore atomicFile = (MetadataFileStore)userMetadataHolder.fileStore;
				// The user-data file is written only when a user id is set; the id is read a
				// second time for the JSON, so a value changed between the two reads is the one
				// written.
				if (str != null) {
					String reference = (String) ((AtomicMarkableReference) userMetadataHolder.userIdRef).getReference();
					File file = atomicFile.files.getFile(string, "user-data");
					BufferedWriter writer = null;
					try {
						try {
							JSONObject jSONObject = new MetadataJson();
							jSONObject.put("userId", reference);
							String jSONObject2 = jSONObject.toString();
							writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataFileStore.CHARSET));
							writer.write(jSONObject2);
							writer.flush();
						} catch (Exception exception) {
							// A serialization or write error is logged and skipped; the custom
							// keys and rollout assignments below are still written.
							Log.w("FirebaseCrashlytics", "Error serializing user metadata.", exception);
						}
					} finally {
						// Closes the writer, which is still null if the stream was never opened.
						CloseUtils.closeQuietly(writer, "Failed to close user metadata file.");
					}
				}
				Map map = (Map) this.argument;
				// An empty map or list skips its write.
				if (!map.isEmpty()) {
					atomicFile.writeCustomKeys(string, map, false);
				}
				List list = (List) this.context;
				if (!list.isEmpty()) {
					atomicFile.writeRolloutAssignments(string, list);
				}
			}
			case 3 -> {
				MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher)this.owner;
				MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener)this.params;
				MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId)this.argument;
				MediaLoadData mediaLoadData = (MediaLoadData)this.context;
				// Only unpacks the dispatcher, listener, period id and load data and passes them,
				// in that order, to the dispatcher's static helper.
				MediaSourceEventListener.EventDispatcher.b(eventDispatcher, mediaSourceEventListener, mediaPeriodId, mediaLoadData);
			}
			// Kinds 4 to 12 work the same way: each casts the slots to its helper's parameter
			// types and makes one static call with them, nothing else.
			case 4 -> {
				b1_2 controller = (b1_2)this.owner;
				com.applovin.impl.adview.a_2 adViewComponent = (com.applovin.impl.adview.a_2) this.params;
				Activity activity = (Activity) this.argument;
				String str = (String) this.context;
				b1_2.c(controller, adViewComponent, activity, str);
			}
			case 5 -> {
				com.applovin.impl.f_2 handler = (com.applovin.impl.f_2)this.owner;
				com.applovin.impl.f_2.b_2 callback = (com.applovin.impl.f_2.b_2)this.params;
				String str = (String)this.argument;
				String string = (String)this.context;
				com.applovin.impl.f_2.a(handler, callback, str, string);
			}
			case 6 -> {
				h2_2 fragmentSessionCleanupManager = (h2_2)this.owner;
				Context context = (Context) this.argument;
				AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver = (AppLovinFullscreenAdViewObserver) this.context;
				// Here the view group comes from params and is passed last, after context, so this
				// kind's slot order differs from its call order.
				h2_2.c(fragmentSessionCleanupManager, context, appLovinFullscreenAdViewObserver, (ViewGroup) this.params);
			}
			case 7 -> {
				AppLovinAdViewEventListener appLovinAdViewEventListener = (AppLovinAdViewEventListener)this.owner;
				AppLovinAd appLovinAd = (AppLovinAd)this.params;
				AppLovinAdView appLovinAdView = (AppLovinAdView)this.argument;
				AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode = (AppLovinAdViewDisplayErrorCode)this.context;
				l2_2.r(appLovinAdViewEventListener, appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
			}
			case 8 -> {
				MaxFullscreenAdImpl maxFullscreenAdImpl = (MaxFullscreenAdImpl)this.owner;
				Activity activity = (Activity) this.params;
				Context context = (Context) this.argument;
				com.applovin.impl.mediation.d_2.b_2 callback = (com.applovin.impl.mediation.d_2.b_2) this.context;
				MaxFullscreenAdImpl.j(maxFullscreenAdImpl, activity, context, callback);
			}
			case 9 -> {
				MaxFullscreenAdImpl maxFullscreenAdImpl = (MaxFullscreenAdImpl)this.owner;
				String format = (String)this.params;
				String adUnitId = (String)this.argument;
				Activity activity = (Activity)this.context;
				MaxFullscreenAdImpl.c(maxFullscreenAdImpl, format, adUnitId, activity);
			}
			case 10 -> {
				com.applovin.impl.sdk.c_2 cache = (com.applovin.impl.sdk.c_2)this.owner;
				File file = (File)this.params;
				com.applovin.impl.sdk.c_2.c_3 request = (com.applovin.impl.sdk.c_2.c_3)this.argument;
				com.applovin.impl.sdk.c_2.a_2 callback = (com.applovin.impl.sdk.c_2.a_2)this.context;
				com.applovin.impl.sdk.c_2.b(cache, file, request, callback);
			}
			case 11 -> {
				com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2)this.owner;
				String string = (String)this.params;
				ImageView imageView = (ImageView)this.argument;
				Uri uri = (Uri)this.context;
				ImageViewUtils.d(sdk, string, imageView, uri);
			}
			case 12 -> {
				z1_2 reporter = (z1_2)this.owner;
				String string = (String)this.params;
				y1_2 entry = (y1_2)this.argument;
				JSONObject jSONObject = (JSONObject)this.context;
				z1_2.a(reporter, string, entry, jSONObject);
			}
			default -> {
				// Delete branch: params is a list of rows of values, argument holds the column
				// names matched to each value by position, context is the table name; one delete
				// runs per row.
				DatabaseHelper databaseHelper = (DatabaseHelper)this.owner;
				databaseHelper.getClass();
				StringBuilder sb = new StringBuilder();
				int i = 0;
				while (i < ((List) this.params).size()) {
					ArrayList arrayList = new ArrayList();
					int i2 = 0;
					while (i2 < ((List) ((List) this.params).get(i)).size()) {
						String str2 = (String) ((List) ((List) this.params).get(i)).get(i2);
						// A null or empty value is left out of the where clause, so that column
						// does not restrict the delete.
						if (!TextUtils.isEmpty(str2)) {
							sb.append((String) ((List) this.argument).get(i2));
							sb.append("=?");
							sb.append(" and ");
							arrayList.add(str2);
						}
						i2++;
					}
					// Drops the trailing "and " but keeps the space before it; for columns [id,
					// name, tag] and the row [1, empty, x], the clause becomes "id=? and tag=? "
					// with arguments [1, x].
					sb.delete(sb.length() - 4, sb.length());
					SQLiteDatabase database = databaseHelper.database;
					database.delete((String) this.context, sb.toString(), (String[]) arrayList.toArray(new String[0]));
					// Cleared so each row builds its own clause; the argument list is already
					// created fresh for each row.
					sb.setLength(0);
					i++;
				}
			}
		}
	}
}
