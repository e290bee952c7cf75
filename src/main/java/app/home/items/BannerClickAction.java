package app.home.items;

import core.Unit;
import functions.ClickAction;
import runtime.Intrinsics;

/**
 * Click callback for the banner: kind 0 reports AVATAR and any other kind reports BUTTON_CALL to
 * the item's listener.
 */
public final class BannerClickAction implements ClickAction {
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
                    Intrinsics.checkNotNullParameter(item, "this$0");
                    BannerClickType type = BannerClickType.AVATAR;
                    // The listener is dereferenced without a check, so it must be non-null.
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
