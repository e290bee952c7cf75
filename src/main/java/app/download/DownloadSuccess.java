/*
 * Represents a finished download as a value whose equality, hash code and text form all come from
 * the directory path it carries.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadSuccess extends DownloadState {
   public final String directoryPath;

   public DownloadSuccess(String directoryPath) {
      this.directoryPath = directoryPath;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadSuccess)) {
         return false;
      } else {
         DownloadSuccess that = (DownloadSuccess) other;
         // Two instances are equal when both paths are null or the strings match.
         return Intrinsics.areEqual(this.directoryPath, that.directoryPath);
      }
   }

   @Override
   public final int hashCode() {
      // Requires a non-null path, although equals and toString accept null.
      return this.directoryPath.hashCode();
   }

   @Override
   public final String toString() {
      return new StringBuilder("Success(directoryPath=").append(this.directoryPath).append(')').toString();
   }
}
