package app.platform;

import app.handler.Resource;
import app.load.Transformation;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

/** Transformation that returns the resource unchanged. */
public final class IdentityTransformation implements Transformation {
  /**
   * The class holds no state, so this one shared instance serves every caller.
   */
  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public final Resource transform(f_2 context, Resource resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Writes nothing to the digest, so applying this transformation leaves the disk cache key
   * unchanged.
   */
  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
  }
}
