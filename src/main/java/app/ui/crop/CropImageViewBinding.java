/*
 * View binding for a layout whose root is itself the crop view, so root and cropView refer to the
 * same object.
 */
package app.ui.crop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

public final class CropImageViewBinding implements ViewBinding {
	@NonNull
	public final CropImageView cropView;

	@NonNull
	public final CropImageView root;

	public CropImageViewBinding(@NonNull CropImageView root, @NonNull CropImageView cropView) {
		this.root = root;
		this.cropView = cropView;
	}

	@NonNull
	public static CropImageViewBinding bind(@NonNull View rootView) {
		// A null view throws here with the parameter name.
		if (rootView == null) throw new NullPointerException("rootView");
		// A root view that is not a CropImageView throws ClassCastException.
		CropImageView cropView = (CropImageView)rootView;
		return new CropImageViewBinding(cropView, cropView);
	}

	@Override
	@NonNull
	public final View getRoot() {
		return this.root;
	}
}
