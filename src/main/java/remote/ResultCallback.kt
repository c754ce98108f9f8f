package remote

import session.SessionInfo

/**
 * Gets the session info after binding, or null when the service disconnects.
 */
interface ResultCallback {
    fun onResult(sessionInfo: SessionInfo?)
}
