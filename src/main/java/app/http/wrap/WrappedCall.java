package app.http.wrap;

import b7.e_2;

/**
 * Holds no state of its own. It only hands the client call to c7.b_2.
 */
public final class WrappedCall extends c7.b_2 {
    public WrappedCall(e_2 httpClientCall) {
        super(httpClientCall);
    }
}
