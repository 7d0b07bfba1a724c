/*
 * Keeps two process-wide lists of ad sessions behind one instance: every added session, and the
 * ones marked active. remove drops a session from both lists. getSessions builds a fresh list that
 * skips stopped sessions. getActiveSessions returns the live list, which FloatSupplier walks on
 * every volume change.
 */
package sdk.measurement.core.library.internal.dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adsession.AdSession;

/**
 * Registry of the ad sessions that exist and of those that have started.
 */
public final class EventDispatcher {

    private static final EventDispatcher instance = new EventDispatcher();

    private final List<AdSession> sessions = new ArrayList<>();
    private final List<AdSession> activeSessions = new ArrayList<>();

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void add(AdSession session) {
        sessions.add(session);
    }

    public void setActive(AdSession session) {
        activeSessions.add(session);
    }

    public void remove(AdSession session) {
        sessions.remove(session);
        activeSessions.remove(session);
    }

    /**
     * Returns the sessions not stopped.
     */
    public Collection<AdSession> getSessions() {
        // A new list on each call, so callers can change the result without touching the registry.
        List<AdSession> result = new ArrayList<>();
        for (AdSession session : sessions) {
            if (!session.isStopped()) {
                result.add(session);
            }
        }
        return result;
    }

    public Collection<AdSession> getActiveSessions() {
        return activeSessions;
    }
}
