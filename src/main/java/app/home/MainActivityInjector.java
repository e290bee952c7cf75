package app.home;

/** Hilt's injector for MainActivity, implemented by the activity component di.ActivityComponentImpl (it injects no fields). */
public interface MainActivityInjector {
}
