package app.work

import com.lannonex.gzfc.util.MyGsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.Properties
import java.util.concurrent.TimeUnit

/**
 * Creates the app's Retrofit services. Every call goes to one server, whose root URL comes from
 * server.properties; the RPC calls are posted to its gateway path.
 */
object ServiceLocator {

    /** Root URL of the server, ending in "/". Setting it drops the services made for the old one. */
    @JvmStatic
    var serverRoot: String = loadServerRoot()
        @Synchronized set(value) {
            field = if (value.endsWith("/")) value else "$value/"
            retrofit = null
            services.clear()
        }

    private var retrofit: Retrofit? = null

    private val services = HashMap<Class<*>, Any>()

    private fun loadServerRoot(): String {
        val properties = Properties()
        ServiceLocator::class.java.classLoader?.getResourceAsStream("server.properties")?.use { properties.load(it) }
        return properties.getProperty("server.url", "http://127.0.0.1:8088/")
    }

    /** A URL on the server: its root followed by path. */
    @JvmStatic
    fun serverUrl(path: String): String = serverRoot + path.removePrefix("/")

    @JvmStatic
    @Synchronized
    fun <T> create(service: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(service) {
            val client = retrofit ?: Retrofit.Builder()
                .baseUrl(serverUrl("gateway/"))
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build()
                )
                .addConverterFactory(MyGsonConverterFactory())
                .build()
                .also { retrofit = it }
            client.create(service) as Any
        } as T
    }
}
