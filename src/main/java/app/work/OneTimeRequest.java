/*
 * Work request whose id, spec and tag set are passed straight to the WorkRequest base class.
 */
package app.work;

import java.util.Set;
import java.util.UUID;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

public final class OneTimeRequest extends WorkRequest {
    public OneTimeRequest(UUID uuid, WorkSpec spec, Set set) {
        super(uuid, spec, set);
    }
}
