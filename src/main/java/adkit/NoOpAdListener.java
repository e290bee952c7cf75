package adkit;

import com.google.android.gms.ads.AdListener;

/**
 * A banner listener that ignores every event (set on an AdView about to be destroyed).
 */
public class NoOpAdListener extends AdListener {
}
