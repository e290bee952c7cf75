/*
 * Contract for one startup component: create builds its value from a context, and getDependencies
 * lists the components that must be created first.
 */
package startup;

import android.content.Context;
import android.content.pm.PackageManager;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public interface Initializer<T> {
        Object create(Context context) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException;

      List getDependencies();
}
