/*
 * Hands each view an ExoPlayer and one shared caching data source factory, and keeps a global mute
 * flag in a state flow. The static block builds cacheFactory once. attachPlayer then picks a
 * player from playerQueue, records it in activePlayers and passes the player and cacheFactory to
 * the view. setMuted and restoreMute write the same muteState that muteStateHolder exposes
 * read-only.
 */
package player;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.media3.common.Player;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;

import com.ct3.views.MediaView;

import app.context.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class MediaPlayerManager {

    public static final ArrayList playerQueue;
    public static final LinkedHashSet activePlayers;
    public static final MutableStateFlow muteState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow muteStateHolder = FlowKt.asStateFlow(muteState);
    public static final CacheDataSource.Factory cacheFactory;

    static {
        // Media is cached in exoCache under the app cache dir, evicting least recently used data
        // beyond 300 × 1024 × 1024 bytes. Misses go upstream through a default data source backed
        // by HTTP. The flags make reads wait on a cache span locked elsewhere, and skip the cache
        // after a cache error.
        CacheDataSource.Factory it = new CacheDataSource.Factory()
                .setCache(new SimpleCache(new File(AppContextHolder.getContext().getCacheDir(), "exoCache"), new LeastRecentlyUsedCacheEvictor(300L * 1024 * 1024), new StandaloneDatabaseProvider(AppContextHolder.getContext())))
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(AppContextHolder.getContext(), new DefaultHttpDataSource.Factory()))
                .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        Intrinsics.checkNotNullExpressionValue(it, "setFlags(...)");
        cacheFactory = it;

        playerQueue = new ArrayList<>();
        activePlayers = new LinkedHashSet<>();
    }

    public static void attachPlayer(MediaView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        ExoPlayer player = null;
        // The first choice is any queued player that is not yet in activePlayers.
        Iterator<ExoPlayer> it = playerQueue.iterator();
        Set collection = activePlayers;
        while (it.hasNext()) {
            ExoPlayer next = it.next();
            if (!collection.contains(next)) {
                player = next;break;
            }
        }
        if (player != null) {
            collection.add(player);
        }
        else if (playerQueue.size() < 1) {
            // A player is built only when the queue is empty, so the queue never holds more than
            // one. It buffers 15 to 50 seconds, starts after 2.5 s (5 s after a rebuffer), plays
            // at once and loops the current item.
            player = new ExoPlayer.Builder(AppContextHolder.getContext())
                    .setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(15_000, 50_000, 2_500, 5_000).build())
                    .build();

            player.setPlayWhenReady(true);
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.setVolume(1f);

            playerQueue.add(player);
            collection.add(player);
        }
        else {
            // The queue is full and every queued player is already active, so the first one is
            // shared with this view as well.
            player = (ExoPlayer) CollectionsKt.first(playerQueue);
            collection.add(player);
        }

        view.setExternalExoPlayer(player);
        view.setCacheDataSourceFactory(cacheFactory);
    }

    public static void setMuted(boolean z) {
        muteState.setValue(Boolean.valueOf(z));
    }

    /** The players handed to views (the same set as activePlayers). */
    public static final Set players = activePlayers;

    /** Sound back on for a screen that shows [view] again: the shared flag and the view. */
    public static void restoreMute(MediaView view) {
        // The shared flag and the view's own mute are set separately, so both are cleared here.
        setMuted(false);
        view.setMuted(false);
    }
}
