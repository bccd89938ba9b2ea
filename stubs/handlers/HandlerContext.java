// Stand-in for kotlinx-coroutines-android's internal HandlerContext: a dispatcher over a Handler,
// with a name and whether it runs work at once when already on the handler's thread.
package handlers;

import android.os.Handler;

/**
 * Only keeps its arguments and dispatches nothing, unlike the library's HandlerContext, which
 * posts coroutine work to the handler.
 */
public final class HandlerContext extends HandlerDispatcher {
    public final Handler handler;
    public final String name;
    public final boolean invokeImmediately;

    public HandlerContext(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
    }
}
