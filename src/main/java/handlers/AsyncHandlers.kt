package handlers

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates [Handler]s that can post asynchronous messages, resolved via reflection.
 */
object AsyncHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Dispatcher on the main looper; null if its handler could not be created
        val mainDispatcher: HandlerDispatcher? =
            runCatching { HandlerContext(createHandler(Looper.getMainLooper(), true), null, false) }
                .getOrNull()
    }

    @JvmStatic
    fun createHandler(
        looper: Looper,
        async: Boolean,
    ): Handler {
        return if (async) {
            // Handler.createAsync exists from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Hidden constructor taking the "async" flag; fall back to a plain handler if absent
                val constructor =
                    try {
                        // Looks up the three-argument constructor whose last argument is the async
                        // flag.
                        Handler::class.java
                            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                    } catch (e: NoSuchMethodException) {
                        // The fallback handler is not asynchronous.
                        return Handler(looper)
                    }

                // No callback; true marks posted messages asynchronous.
                constructor.newInstance(looper, null, true)
            }
        } else {
            Handler(looper)
        }
    }
}
