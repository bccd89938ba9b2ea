// Stand-in for kotlinx-coroutines-android's HandlerDispatcher, the main-thread dispatcher type
// (a sealed class there, so nothing outside the library can make one).
package handlers;

/**
 * Declares nothing here; the library's HandlerDispatcher extends MainCoroutineDispatcher and
 * declares immediate.
 */
public abstract class HandlerDispatcher {
}
