/*
 * Re-posts work to the carousel layout manager whenever the observed view's bounds actually
 * change.
 */
package app.carousel;

import E3.m_2;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carouselLayoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        this.carouselLayoutManager.getClass();
        // The first four values are the new left, top, right and bottom and the last four the old
        // ones, so a layout that keeps the same bounds posts nothing; posting runs the task after
        // the current layout pass.
        if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
            view.post(new m_2(this.carouselLayoutManager, 5));
        }
    }
}
