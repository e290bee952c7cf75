/*
 * Item decoration that draws one line per carousel item along the carousel's main axis, with a
 * Paint created once in the constructor and reused on every draw. The items list is wrapped as
 * unmodifiable when the decoration is created, so what the loop draws is fixed from then on.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends d0_2 {
    public final List items = Collections.unmodifiableList(new ArrayList());
    public final Paint paint;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override // androidx.recyclerview.widget.d0_2
    public final void c(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        // The stroke width is re-read from a dimension resource on every draw, replacing the
        // constructor's width of 5.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165472));
        for (CarouselItem carouselItem : (List<CarouselItem>) this.items) {
            carouselItem.getClass();
            paint.setColor(L.a_2.b(0.0f, -65281, -16776961));
            // When D0() is true the line runs down x = 0 between q.g() and q.c(); otherwise it
            // runs across y = 0 between q.d() and q.e().
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).D0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.g(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.c(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.d(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.e(), 0.0f, paint);
            }
        }
    }
}
