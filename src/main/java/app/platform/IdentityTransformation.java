/*
 * Glide transformation that returns the given resource as is, whatever size is requested, and adds
 * nothing to the disk cache key.
 */
package app.platform;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

import android.content.Context;

import java.security.MessageDigest;

/** Transformation that returns the resource unchanged. */
public final class IdentityTransformation implements Transformation {
  /**
   * Shared instance; the class has no state to keep apart.
   */
  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
  }
}
