/*
 * Keeps one manager per lifecycle owner and shows its queued dialogs one at a time. enqueue adds
 * to a list and shows the head if it is idle, each dismissal removes that dialog and shows the
 * next, and the owner's ON_DESTROY drops the manager and dismisses everything.
 */
package com.pelnono.common.base.dialog.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Shows the queued dialogs of a lifecycle owner one at a time
class DialogManager(owner: LifecycleOwner) : LifecycleEventObserver, BaseDialog.DismissListener {
    companion object {
        /**
         * Shared across all owners; an entry leaves only when its owner reaches ON_DESTROY.
         */
        private val managers = HashMap<LifecycleOwner, DialogManager>()
        fun getOrCreate(owner: LifecycleOwner): DialogManager {
            var manager = managers[owner]
            if (manager == null) {
                manager = DialogManager(owner)
                managers[owner] = manager
            }
            return manager
        }
    }

    private val dialogs = mutableListOf<BaseDialog>()

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            managers.remove(source)
            source.lifecycle.removeObserver(this)
            dismissAll()
        }
    }

    fun enqueue(dialog: BaseDialog) {
        if (dialog.isShowing)
            throw IllegalStateException("are you ok?")
        dialogs.add(dialog)
        // Only the head is shown, so a newly added dialog waits while the head is on screen.
        dialogs[0].run {
            if (!isShowing) {
                addDismissListener(this@DialogManager)
                show()
            }
        }
    }

    fun dismissAll() {
        if (dialogs.isEmpty())
            return
        dialogs[0].run {
            if (isShowing) {
                // The listener is removed first so this dismissal does not reach onDismiss and
                // show the next dialog.
                removeDismissListener(this@DialogManager)
                dismiss()
            }
        }
        dialogs.clear()
    }

    override fun onDismiss(dialog: BaseDialog?) {
        dialog?.apply {
            removeDismissListener(this@DialogManager)
            dialogs.remove(dialog)
        }
        // With the dismissed dialog gone, the first one not showing appears: for a queue A, B, C,
        // dismissing A shows B.
        dialogs.find { !it.isShowing }?.apply {
            addDismissListener(this@DialogManager)
            show()
        }
    }
}
