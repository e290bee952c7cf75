/*
 * Fixes getNetwork to ADMOB for subclasses of InlineAdBase and hands the unit id to the parent
 * constructor.
 */
package ads.admob;

import ads.inline.InlineAdBase;

import com.android.haki.ads.base.Network;

public abstract class AdmobSimpleProvider extends InlineAdBase {
    @Override
    public final Network getNetwork() {
        return Network.ADMOB;
    }

    public AdmobSimpleProvider(String unitId) {
        super(unitId);
    }
}
