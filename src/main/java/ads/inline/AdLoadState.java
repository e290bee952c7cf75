package ads.inline;

/**
 * Why a session ended without its ad on screen. A session that loaded and showed keeps a null
 * state.
 */
public enum AdLoadState {
    NETWORK_NO_FILL,
    NETWORK_LOAD_FAILED,
    TIMEOUT,
    SHOW_FAILED,
    SHOW_FAILED_NO_ADVIEW_CONTAINER,
    ACTIVITY_KILLED,
    SHOW_IGNORED_BY_STRATEGY
}
