package di

/**
 * Hands out the app's shared helpers.
 */
object Injector {

    private val syncHelper by lazy { SyncHelper() }

    @JvmStatic
    fun provideSyncHelper(): SyncHelper = syncHelper
}

/**
 * Keeps the credentials of the last login for the running process; the encoded password is the
 * same value that login and the token call accept.
 */
class SyncHelper {
    @Volatile
    var userId: String? = null
        private set

    @Volatile
    var encodedPassword: String? = null
        private set

    fun sync(userId: String, encodedPassword: String) {
        this.userId = userId
        this.encodedPassword = encodedPassword
    }
}
