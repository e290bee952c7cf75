/*
 * List-row model that renders one ringtone row. It shows the ringtone's name and a status icon
 * chosen from the download status, and it sets selected states on the icon, the row and the
 * play/pause icon. The model id combines the ringtone id, the playing flag and the status, so a
 * change in any of them gives the row a new id. Row clicks go to a handler built from this model,
 * and the two stored callbacks take part in equality.
 */
package ringtone;

import android.view.View;
import app.addcontact.ViewClickHandler;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ViewItemRingtoneBinding;

import kotlin.NoWhenBranchMatchedException;

import app.ads.config.CallbackDispatcher;
import app.fragment.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RingtoneViewItem extends BaseEpoxyBindingModel {
    public final RingtoneDataItem ringtone;
    public final Function1 onClick;
    public final Function1 onPlayClick;

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewItemRingtoneBinding bind = ViewItemRingtoneBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    @Override
    public final void bindModelToView(ViewBinding viewBinding) {
        ViewItemRingtoneBinding viewItemRingtoneBinding = (ViewItemRingtoneBinding) viewBinding;
        Intrinsics.checkNotNullParameter(viewItemRingtoneBinding, "binding");
        RingtoneDataItem item = this.ringtone;
        // The switch maps status ordinals: 0 and 1 each get their own icon, 2 and 3 share the
        // select icon, and any other ordinal throws.
        int ordinal = item.status.ordinal();

           int iconRes = switch (ordinal) {
               case 0 -> R.drawable.ic_download;
               case 1 -> R.drawable.ic_downloading;
               case 2, 3 -> R.drawable.ic_select;
               default -> throw new NoWhenBranchMatchedException();
           };

        // Glide loads the drawable resource into the status icon using the row view's context.
        com.bumptech.glide.Glide.with(viewItemRingtoneBinding.getRoot().getContext()).load(Integer.valueOf(iconRes)).into(viewItemRingtoneBinding.ivStatus);
        ImageView imageView = viewItemRingtoneBinding.ivStatus;
        boolean z = false;
        // Only a SELECTED status marks the status icon and the whole row as selected.
        imageView.setSelected(DownloadStatus.SELECTED == item.status);
        viewItemRingtoneBinding.getRoot().setSelected(DownloadStatus.SELECTED == item.status);
        viewItemRingtoneBinding.tvRingtone.setText(item.ringtone.getName());
        ImageView imageView2 = viewItemRingtoneBinding.ivPlayPause;
        // The play/pause icon is selected exactly when the row is not SELECTED, the opposite of
        // the two views above. The row's playing flag is not read here.
        if (!(DownloadStatus.SELECTED == item.status)) {
            z = true;
        }
        imageView2.setSelected(z);
        // Each bind sets a new listener built from this model, which replaces any earlier listener
        // on a reused view.
        viewItemRingtoneBinding.getRoot().setOnClickListener(new ViewClickHandler(this,17));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingtoneViewItem)) {
            return false;
        }
        RingtoneViewItem viewItemRingtone = (RingtoneViewItem) obj;
        if (!Intrinsics.areEqual(this.ringtone, viewItemRingtone.ringtone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onPlayClick, viewItemRingtone.onPlayClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClick, viewItemRingtone.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination of the three fields, in the same order in which equals
        // compares them.
        return this.onClick.hashCode() + ((this.onPlayClick.hashCode() + (this.ringtone.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RingtoneViewItem(ringtone=" + this.ringtone + ", onPlayClick=" + this.onPlayClick + ", onClick=" + this.onClick + ")";
    }

    public RingtoneViewItem(RingtoneDataItem item, ActionCallback onClick) {
        // Example id: ringtone id 12, not playing and UNSELECTED gives "12_false_UNSELECTED".
        // Toggling play changes it to "12_true_UNSELECTED".
        super(item.ringtone.getId() + "_" + item.isPlaying + "_" + item.status, R.layout.view_item_ringtone);
        Intrinsics.checkNotNullParameter(item, "ringtone");
        // A new play callback is built for each instance, and it takes part in equals and
        // hashCode.
        CallbackDispatcher dispatcher = new CallbackDispatcher(7);
        this.ringtone = item;
        this.onPlayClick = dispatcher;
        this.onClick = onClick;
    }
}
