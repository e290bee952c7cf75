package app.home;

import androidx.appcompat.app.AppCompatActivity;

import com.ct3.screen.MainActivity;

/**
 * Lambda callback for onContextAvailable listeners.
 * Kind 0 marks the activity as injected; any other kind restores the AppCompat delegate.
 */
public final class ContextInjector implements f.b_2 {
    public final int kind;
    public final AppCompatActivity activity;

    public ContextInjector(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(e.m_2 context) {
        switch (this.kind) {
            case 0: {
                // Only a MainActivity may be passed with kind 0; any other activity fails this
                // cast with a ClassCastException.
                MainActivity mainActivity = (MainActivity) this.activity;
                // The flag makes the injection step run once, even if the context-available
                // listener fires again.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivityInjector) mainActivity.a()).getClass();
                }
                return;
            }
            default: {
                AppCompatActivity appCompatActivity = this.activity;
                j.l delegate = appCompatActivity.getDelegate();
                // The "androidx:appcompat" saved-state entry is read between the delegate's c()
                // and f() calls, so those calls stay on either side of it.
                delegate.c();
                appCompatActivity.getSavedStateRegistry()
                    .a("androidx:appcompat");
                delegate.f();
                return;
            }
        }
    }
}
