/*
 * Provides the Epoxy model for one DTMF keypad button. It shows the digit and its letters, hides
 * the letter label when there are none, and routes clicks through a ViewClickHandler that holds
 * this model. The model id is "DTMF_" plus the digit, so each key keeps a stable identity across
 * rebuilds. equals and hashCode cover the digit, the letters and the callback, so a change in any
 * of them counts as a new model.
 */
package app.incall;

import ads.inline.DispatchFunction;

import app.addcontact.ViewClickHandler;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ViewDtmfButtonBinding;

import hashing.StringHashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DtmfButtonModel extends BaseEpoxyBindingModel {
    /**
     * Takes part in equals and hashCode, so models built with a different callback instance
     * compare unequal and get rebound.
     */
    public final DispatchFunction onKeyClick;
    public final char digit;
    public final String key;

    public DtmfButtonModel(char digit, String key, DispatchFunction onKeyClick) {
        // For example, digit '5' gives the id "DTMF_5". Two models with the same digit would share
        // an id.
        super("DTMF_" + digit, R.layout.view_dtmf_button);
        Intrinsics.checkNotNullParameter(key, "key");
        this.digit = digit;
        this.key = key;
        this.onKeyClick = onKeyClick;
    }

    @Override
    public final void bindModelToView(ViewBinding viewBinding) {
        ViewDtmfButtonBinding binding = (ViewDtmfButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.tvNum.setText(String.valueOf(digit));
        binding.tvKey.setText(key);
        TextView tvKey = binding.tvKey;
        Intrinsics.checkNotNullExpressionValue(tvKey, "tvKey");
        // 0 is VISIBLE and 8 is GONE, so "ABC" shows the label while an empty key removes it and
        // its space from the layout.
        tvKey.setVisibility(key.length() > 0 ? 0 : 8);
        // Sets a new listener on each bind, replacing any listener left from an earlier bind of a
        // recycled view.
        binding.getRoot().setOnClickListener(new ViewClickHandler(DtmfButtonModel.this, 4));
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewDtmfButtonBinding bind = ViewDtmfButtonBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DtmfButtonModel)) {
            return false;
        }
        DtmfButtonModel dtmfButtonModel = (DtmfButtonModel) obj;
        if (digit != dtmfButtonModel.digit || !Intrinsics.areEqual(key, dtmfButtonModel.key) || !Intrinsics.areEqual(onKeyClick, dtmfButtonModel.onKeyClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getDefaultLayout() {
        // The same layout passed to the constructor.
        return R.layout.view_dtmf_button;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields as equals.
        return onKeyClick.hashCode() + StringHashUtils.combineHash(Character.hashCode(digit) * 31, 31, key);
    }

    @Override
    public final String toString() {
        return "DTMFButtonModel(number=" + digit + ", key=" + key + ", onKeyClick=" + onKeyClick + ")";
    }
}
