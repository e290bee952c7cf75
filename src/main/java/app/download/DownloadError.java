/*
 * Represents a failed download as a value whose equality, hash code and text form all come from
 * its message string.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadError extends DownloadState {
   public final String message;

   public DownloadError(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadError)) {
         return false;
      } else {
         DownloadError that = (DownloadError) other;
         // Intrinsics.areEqual treats two null messages as equal and otherwise defers to
         // String.equals.
         return Intrinsics.areEqual(this.message, that.message);
      }
   }

   @Override
   public final int hashCode() {
      // Requires a non-null message, unlike equals, which accepts null on both sides.
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return new StringBuilder("Error(message=").append(this.message).append(')').toString();
   }
}
