package session

import com.app.skit.data.AppStorage

/** Session events: TokenExpired is sent when a request is refused for an expired token. */
object SessionEvent {
    object TokenExpired
}

/** The signed-in session: logging out or clearing it drops its token. */
object UserSession {
    fun clear() {
        AppStorage.getInstance().token = ""
    }

    fun logout() = clear()
}
