/*
 * Adapts a Kotlin no-argument function to a dialog button listener. The button pressed and the
 * dialog are ignored.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Runs a confirmation dialog's task when its button is pressed.
 */
public final class TaskClickListener implements DialogInterface.OnClickListener {
    public final Function0 task;

    public TaskClickListener(Function0 task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The task's return value is dropped. Pressing the button again runs the task again.
        task.invoke();
    }
}
