/*
 * Routes touches that land outside a dialog's content to the dialog itself. onTouch rebuilds the
 * content rectangle from the content view's position shifted by the stored bounds offset and lets
 * touches inside it pass. For any other touch it hands the dialog a copied event, rewritten so the
 * dialog treats it as outside its window.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
  public final Dialog dialog;
  public final int left;
  public final int top;
  public final int touchSlop;

  public OutsideTouchListener(Dialog dialog, Rect bounds) {
    this.dialog = dialog;
    left = bounds.left;
    top = bounds.top;
    ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
    touchSlop = viewConfiguration.getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    View decor = view.findViewById(android.R.id.content);

    // Example: content left 0, bounds.left 40 and width 600 give x from 40 to 640; touches in that
    // range return false and reach the view normally.
    int minX = decor.getLeft() + left;
    int maxX = minX + decor.getWidth();
    int minY = decor.getTop() + top;
    int maxY = minY + decor.getHeight();
    RectF contentBounds = new RectF(minX, minY, maxX, maxY);

    if (contentBounds.contains(event.getX(), event.getY())) {
      return false;
    }

    MotionEvent eventCopy = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      eventCopy.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    // Below API 28 the action becomes ACTION_DOWN, overriding the ACTION_OUTSIDE set above. The
    // point moves one pixel past the window touch slop to the left and above, so the dialog's
    // out-of-bounds check counts it as outside.
    if (Build.VERSION.SDK_INT < 28) {
      eventCopy.setAction(MotionEvent.ACTION_DOWN);
      eventCopy.setLocation(-touchSlop - 1, -touchSlop - 1);
    }

    view.performClick();

    return dialog.onTouchEvent(eventCopy);
  }
}
