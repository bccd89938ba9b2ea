/*
 * Ends a load with either a LoadResult or the exception that stopped it.
 */
package tasks;

import app.clean.viewmodel.LoadResult;

/**
 * Told once whether a load ended with a result or an error.
 */
public interface LoadCallback {
    void onSuccess(LoadResult result);

    void onError(Exception exception);
}
