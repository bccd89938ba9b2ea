/*
 * Handles a button click by running one of three actions, chosen by an action type that is fixed
 * at construction. Each action casts the host to the activity it needs, so the type and the host
 * must be paired correctly. Type 0 asks for storage read permission, and type 1 builds repeated
 * text from two inputs. Any other type closes the image viewer.
 */
package app.clicks

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.share.MenuBaseActivity
import com.free.fast.whatsweb.R
import com.free.fast.whatsweb.clean.StoragePermissionActivity
import com.free.fast.whatsweb.repeat.RepeatActivity
import com.free.fast.whatsweb.status.StatusImageViewerActivity
import util.ToastHelper

class ClickDispatcher(private val host: MenuBaseActivity, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val it = host as StoragePermissionActivity
                it.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE", null)
            }
            1 -> {
                val it = host as RepeatActivity
                // The keyboard is hidden before validation, so it is dismissed even when an input
                // error is shown.
                val manager = it.getSystemService("input_method") as InputMethodManager
                manager.hideSoftInputFromWindow(
                    it.binding.saveButton.windowToken, 0
                )
                // When checked, a newline follows every copy, including the last one.
                val breakUp = it.binding.enabledSwitch.isChecked
                val phone = it.binding.phoneInput.text.toString().trim()
                // The fields are checked in order, text first and then count. Each failure puts an
                // error on that field and stops.
                if (TextUtils.isEmpty(phone)) {
                    it.binding.phoneInput.error = it.getString(R.string.repeat_text_hint)
                } else {
                    val content = it.binding.emailInput.text.toString().trim()
                    if (TextUtils.isEmpty(content)) {
                        it.binding.emailInput.error = it.getString(R.string.repeat_numbers)
                    } else {
                        var times = 0
                        try {
                            // Non-numeric or beyond-Int input lands in the catch, which leaves the
                            // note as it is.
                            times = content.toInt()
                            // Only the upper bound is enforced. A zero or negative count passes
                            // and leaves the note empty.
                            if (times > 10000) {
                                it.binding.emailInput.error =
                                    it.getString(R.string.repeat_limit_tips)
                                return
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            it.binding.emailInput.error =
                                it.getString(R.string.repeat_limit_tips)
                            ToastHelper.show(it, R.string.repeat_limit_tips)
                            return
                        }
                        // For the text "ab" and a count of 3, this gives "ab\nab\nab\n" with the
                        // switch on, or "ababab" with it off.
                        val note = StringBuilder()
                        var index = 0
                        while (index < times) {
                            note.append(phone)
                            if (breakUp) {
                                note.append("\n")
                            }
                            index++
                        }
                        // This replaces the note's whole content instead of appending to it.
                        it.binding.noteInput.setText(note.toString())
                    }
                }
            }
            else -> {
                val it = host as StatusImageViewerActivity
                it.finish()
            }
        }
    }
}
