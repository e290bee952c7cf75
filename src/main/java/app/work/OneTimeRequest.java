package app.work;

import java.util.Set;
import java.util.UUID;

import spec.RequestSpec;

/**
 * Adds nothing beyond the id, spec and tags kept by its base.
 */
public final class OneTimeRequest extends BaseWorkRequest {
    public OneTimeRequest(UUID uuid, RequestSpec spec, Set set) {
        super(uuid, spec, set);
    }
}
