package ringtone;

import android.view.View;

/**
 * Interim stand-in, in the ringtone screen's package, for the R8 grab-bag app.addcontact.ViewClickHandler while
 * that class is out of the build: only its kind 17, a ringtone row's click (the row's handler gets its item). When
 * the grab-bag builds, restore {@code import app.addcontact.ViewClickHandler;} in RingtoneViewItem.java and delete
 * this file.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RingtoneViewItem item = (RingtoneViewItem) this.target;
        item.onClick.invoke(item.ringtone);
    }
}
