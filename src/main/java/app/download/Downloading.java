/*
 * Represents a download still in progress as a value whose equality, hash code and text form all
 * come from one integer progress value.
 */
package app.download;

public final class Downloading extends DownloadState {
   public final int progress;

   public Downloading(int progress) {
      this.progress = progress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Downloading)) {
         return false;
      } else {
         Downloading that = (Downloading) other;
         // Plain integer comparison, so equal progress values are equal states.
         return this.progress == that.progress;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so progress 42 hashes to 42.
      return Integer.hashCode(this.progress);
   }

   @Override
   public final String toString() {
      return new StringBuilder("Downloading(progress=").append(this.progress).append(')').toString();
   }
}
