/*
 * Base for AdMob providers built on AdProviderBase: getNetwork is fixed to ADMOB, and the unit id
 * is handed to the parent constructor.
 */
package ads.admob;

import ads.inline.AdProviderBase;

import com.android.haki.ads.base.Network;

public abstract class AdmobBaseProvider extends AdProviderBase {
    @Override
    public final Network getNetwork() {
        return Network.ADMOB;
    }

    public AdmobBaseProvider(String unitId) {
        super(unitId);
    }
}
