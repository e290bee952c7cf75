/*
 * Reports a CarouselLayoutManager's edge and size values to its superclass, with two sets selected
 * by mode: 0, or any other value. Each override reads the layout manager live, so results follow
 * its current size and padding.
 */
package app.carousel;

import D0.x_2;

import androidx.recyclerview.widget.g0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselScrollBounds extends x_2 {

    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselScrollBounds(CarouselLayoutManager carouselLayoutManager, int i) {
        // Mode 1 passes 0 to the superclass and every other mode passes 1, so that value and the
        // mode-0 branches below are chosen by different tests.
        super(i == 1 ? 0 : 1);
        this.mode = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // D0.x_2
    public final int c() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.o;
            default:
                g0_2 manager = this.layoutManager;
                // For other modes, D() is subtracted from o; with o = 800 and D() = 40 this
                // returns 760.
                return manager.o - manager.D();
        }
    }

    @Override // D0.x_2
    public final int d() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.E();
            default:
                return 0;
        }
    }

    @Override // D0.x_2
    public final int e() {
        switch (this.mode) {
            case 0:
                g0_2 manager = this.layoutManager;
                // In mode 0, F() is subtracted from n; with n = 1080 and F() = 32 this returns
                // 1048.
                return manager.n - manager.F();
            default:
                return this.layoutManager.n;
        }
    }

    @Override // D0.x_2
    public final int f() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Gives n only when E0() holds and 0 otherwise, so the result depends on the
                // layout manager's state at call time.
                return carouselLayoutManager.E0() ? carouselLayoutManager.n : 0;
        }
    }

    @Override // D0.x_2
    public final int g() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.G();
        }
    }
}
