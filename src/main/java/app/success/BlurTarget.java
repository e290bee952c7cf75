/*
 * Image-load target for the success screen that, once a bitmap arrives, blurs it on an executor
 * and hands the result to the binding's blur view. The bitmap and fixed options go into a BlurTask
 * whose callback holds the Blur and the view, and the task runs on the shared BlurTask executor.
 * Clearing the load does nothing.
 */
package app.success;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.blur.Blur;
import app.blur.BlurOptions;
import app.blur.BlurTask;
import app.blurview.BlurCallback;
import app.concurrent.BlurRunnable;
import app.target.ImageTarget;
import app.transition.Transition;

import com.ct3.databinding.FragmentSuccessBinding;
import com.ct3.screen.success.SuccessFragment;

public final class BlurTarget extends ImageTarget {
    public final SuccessFragment fragment;
    public final FragmentSuccessBinding binding;

    public BlurTarget(SuccessFragment SuccessFragment, FragmentSuccessBinding fragmentSuccessBinding) {
        this.fragment = SuccessFragment;
        this.binding = fragmentSuccessBinding;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // A resource that is not a Bitmap fails here with ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        Context context = this.fragment.requireContext();
        new View(context).setTag("c");
        BlurOptions blurOptions = new BlurOptions();
        blurOptions.radius = 25;
        blurOptions.sampling = 2;
        Blur Blur = new Blur(context, bitmap, blurOptions);
        View blurView = this.binding.blurView;
        // The size is copied from the bitmap before the task is built, so a 1080x1920 bitmap gives
        // options of 1080 by 1920.
        blurOptions.width = bitmap.getWidth();
        blurOptions.height = bitmap.getHeight();
        BlurTask BlurTask = new BlurTask(blurView.getContext(), bitmap, blurOptions, new BlurCallback(Blur, blurView));
        BlurRunnable BlurRunnable = new BlurRunnable(BlurTask, 1);
        BlurTask.EXECUTOR.execute(BlurRunnable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
