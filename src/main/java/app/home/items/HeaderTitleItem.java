/*
 * Full-width section header for the home list: a title, an optional start icon and an optional
 * "see all" link. The mask constructor fills in defaults and hands over to the three-argument
 * constructor, which uses the title as the Epoxy id. On bind, the link is wired to a debounced
 * ActionDispatcher only when a callback is present. equals and hashCode cover all three fields,
 * treating a null icon or callback as equal to another null, or as 0 in the hash.
 */
package app.home.items;

import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ItemHeaderTitleBinding;

import app.customize.CustomizeClickAction;
import app.data.remote.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class HeaderTitleItem extends BaseEpoxyBindingModel {

    public final String title;

    /**
     * When null, bind leaves the start image view untouched.
     */
    public final Integer drawableStartRes;

    /**
     * When null, the see-all link is hidden and gets no click listener.
     */
    public final Function0 onSeeAll;

    // Bits of mask select the defaults: 2 for the start drawable, 4 for the "see all" action
    public HeaderTitleItem(String title, Integer drawableStartRes, CustomizeClickAction clickAction, int mask) {
        // For example, mask 6 forces ic_notification as the icon and drops the callback whatever
        // was passed, while mask 0 keeps both arguments as given.
        this(title, (mask & 2) != 0 ? Integer.valueOf(R.drawable.ic_notification) : drawableStartRes, (mask & 4) != 0 ? null : clickAction);
    }

    public HeaderTitleItem(String str, Integer num, Function0 clickAction) {
        // The title doubles as the id, so two headers with the same title share an id.
        super(str, R.layout.item_header_title);
        this.title = str;
        this.drawableStartRes = num;
        this.onSeeAll = clickAction;
    }

    @Override
    public final void bindModelToView(ViewBinding binding) {
        ItemHeaderTitleBinding headerBinding = (ItemHeaderTitleBinding) binding;
        Intrinsics.checkNotNullParameter(headerBinding, "binding");
        headerBinding.tvText.setText(title);
        Integer num = drawableStartRes;
        if (num != null) {
            headerBinding.ivColorTitle.setImageResource(num.intValue());
        }
        Function0 clickAction = onSeeAll;
        if (clickAction != null) {
            TextView textView = headerBinding.tvSeeAll;
            Intrinsics.checkNotNullExpressionValue(textView, "tvSeeAll");
            b_2.setDebouncedClick(textView, new ActionDispatcher(this, 14));
        }
        View tvSeeAll = headerBinding.tvSeeAll;
        Intrinsics.checkNotNullExpressionValue(tvSeeAll, "tvSeeAll");
        // Visibility is set on every bind, so a recycled view that showed a link hides it when
        // this header has no callback, even though no listener is cleared.
        tvSeeAll.setVisibility(clickAction != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so the header always fills a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemHeaderTitleBinding bind = ItemHeaderTitleBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderTitleItem)) {
            return false;
        }
        HeaderTitleItem headerTitleItem = (HeaderTitleItem) other;
        return Intrinsics.areEqual(this.title, headerTitleItem.title) && Intrinsics.areEqual(this.drawableStartRes, headerTitleItem.drawableStartRes) && Intrinsics.areEqual(this.onSeeAll, headerTitleItem.onSeeAll);
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        Integer num = this.drawableStartRes;
        int combined = (result + (num == null ? 0 : num.hashCode())) * 31;
        Function0 clickAction = this.onSeeAll;
        return combined + (clickAction != null ? clickAction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.title;
        Integer num = this.drawableStartRes;
        Function0 clickAction = this.onSeeAll;
        StringBuilder sb = new StringBuilder("HeaderTitleItem(title=");
        sb.append(str);
        sb.append(", drawableStartRes=");
        sb.append(num);
        sb.append(", onSeeAll=");
        sb.append(clickAction);
        sb.append(")");
        return sb.toString();
    }
}
