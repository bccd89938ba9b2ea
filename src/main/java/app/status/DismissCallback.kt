/*
 * A stateless dialog callback, shared as one object, that dismisses whichever dialog it receives.
 */
package app.status

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Cancel of the delete dialog: only closes it.
 */
object DismissCallback : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
