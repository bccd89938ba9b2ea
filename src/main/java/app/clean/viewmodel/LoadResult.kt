/*
 * A sealed result, so a when over it needs only the Success and Error branches.
 */
package app.clean.viewmodel

import app.files.FileDetail

/**
 * Outcome of loading a folder's file details.
 */
sealed class LoadResult {
    class Success(val items: List<FileDetail>) : LoadResult()

    class Error(val exception: Exception) : LoadResult()
}
