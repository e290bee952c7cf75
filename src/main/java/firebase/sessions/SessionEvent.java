/*
 * Session-start event pairing a SessionInfo with an ApplicationInfo. The event type is always
 * SESSION_START and is not stored. equals compares only the two fields, while hashCode and
 * toString also include that fixed type.
 */
package firebase.sessions;

import com.google.firebase.sessions.ApplicationInfo;
import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.SessionInfo;

public final class SessionEvent {
    public final SessionInfo sessionData;
    public final ApplicationInfo applicationInfo;

    public SessionEvent(SessionInfo sessionData, ApplicationInfo applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        sessionEvent.getClass();
        // Fields are compared with their own equals, not null-safely, so both must be non-null
        // when equality is tested.
        if (!this.sessionData.equals(sessionEvent.sessionData)) {
            return false;
        }
        if (!this.applicationInfo.equals(sessionEvent.applicationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (SESSION_START.hashCode() * 31 + sessionData.hashCode()) * 31 +
        // applicationInfo.hashCode().
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (EventType.SESSION_START.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionEvent(eventType=");
        sb.append(EventType.SESSION_START);
        sb.append(", sessionData=");
        sb.append(this.sessionData);
        sb.append(", applicationInfo=");
        sb.append(this.applicationInfo);
        sb.append(')');
        return sb.toString();
    }
}
