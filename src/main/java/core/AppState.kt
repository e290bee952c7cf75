package core

import android.app.Activity
import app.lifecycle.ModuleHost
import java.lang.ref.WeakReference

/** The app's references to its running activities, kept by the Haki layer's ModuleHost. */
object AppState {
    val refs = Refs()

    class Refs {
        /** MainActivity while it lives: ModuleHost.getMainActivity() (ads, base fragments) returns it. */
        var mainActivity: Activity?
            get() = ModuleHost.getMainActivity()
            set(value) {
                ModuleHost.mainActivityRef.ref = WeakReference(value)
            }
    }
}
