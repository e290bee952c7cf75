/*
 * A no-argument callback that forwards a banner tap to the banner item's listener, choosing the
 * click type by kind: 0 sends AVATAR and any other value sends BUTTON_CALL. BannerHomeItem creates
 * one per clickable image each time it binds, and invoke returns Unit so the object fits Kotlin's
 * Function0.
 */
package app.home.items;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class BannerClickAction implements Function0 {
    public final int kind;
    public final BannerHomeItem item;

    public BannerClickAction(BannerHomeItem bannerHomeItem, int kind) {
        this.kind = kind;
        this.item = bannerHomeItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    BannerHomeItem item = this.item;
                    // Fails with an exception if the item is null, before the listener is reached.
                    Intrinsics.checkNotNullParameter(item, "this$0");
                    BannerClickType type = BannerClickType.AVATAR;
                    item.listener.invoke(type);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BannerHomeItem item = this.item;
                    Intrinsics.checkNotNullParameter(item, "this$0");
                    BannerClickType type = BannerClickType.BUTTON_CALL;
                    item.listener.invoke(type);
                    return Unit.INSTANCE;
                }
        }
    }
}
