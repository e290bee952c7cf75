/*
 * Builder that turns the collected id, spec and tags into a request. Kind 0 gives a one-time
 * request, and any other kind gives a periodic one.
 */
package app.work;

import core.RequestBuilder;

import java.util.Set;
import java.util.UUID;

import spec.RequestSpec;

public final class WorkRequestFactory extends RequestBuilder {
    public final int kind;

    public WorkRequestFactory(int i, Class cls) {
        super(cls);
        this.kind = i;
    }

    @Override // core.RequestBuilder
    public final BaseWorkRequest build() {
        switch (this.kind) {
            case 0:
                return new OneTimeRequest((UUID) this.id, (RequestSpec) this.workSpec, (Set) this.tags);
            default:
                RequestSpec spec = (RequestSpec) this.workSpec;
                // Periodic requests cannot be expedited, so an expedited spec throws
                // IllegalArgumentException and no request is built.
                if (spec.expedited) {
                    throw new IllegalArgumentException("PeriodicWorkRequests cannot be expedited");
                }
                return new PeriodicRequest((UUID) this.id, spec, (Set) this.tags);
        }
    }
}
