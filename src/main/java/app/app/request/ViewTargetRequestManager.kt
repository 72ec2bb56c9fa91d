package app.request

import android.view.View
import androidx.annotation.MainThread
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.isMainThread

/**
 * [ViewTargetRequestManager] corresponds to a single [View].
 *
 * Only one [ViewTargetJob] can be active for a [View] at a time. Calling
 * [track] cancels and replaces the current [ViewTargetJob], unless it can be restarted.
 */
internal class ViewTargetRequestManager(private val view: View) : View.OnAttachStateChangeListener {

    private var currentTarget: ViewTargetJob? = null  // Guarded by 'this'.
    private var restartable = false  // Guarded by 'this'.
    private var disposeJob: Job? = null  // Guarded by 'this'.

    private var delegate: ViewTargetRequestDelegate? = null  // Main thread only.

    /**
     * Clearing the delegate is posted to the main thread because setDelegate is main-thread only;
     * any earlier pending clear is cancelled first.
     */
    @Synchronized fun dispose() {
        disposeJob?.cancel()
        disposeJob = GlobalScope.launch(Dispatchers.Main.immediate) {
            setDelegate(null)
        }
        currentTarget = null
    }

    /** Returns the current [ViewTargetJob] running [job] if it can be restarted, else a new one. */
    @Synchronized fun track(job: Deferred<ImageResult>): ViewTargetJob {
        // Restart the current request.
        val currentTarget = currentTarget
        // Reuses the current target only on the main thread after a reattach set restartable;
        // clearing the flag allows one restart per reattach.
        if (currentTarget != null && isMainThread() && restartable) {
            restartable = false
            currentTarget.setJob(job)
            return currentTarget
        }

        // Replace the current request.
        disposeJob?.cancel()
        // Cancelling the pending clear keeps it from removing the delegate that goes with the new
        // request.
        disposeJob = null

        // Create and set a new disposable.
        return ViewTargetJob(view, job).also {
            this.currentTarget = it
        }
    }

    /** Sets the current [ViewTargetRequestDelegate]. */
    @MainThread
    fun setDelegate(newDelegate: ViewTargetRequestDelegate?) {
        delegate?.d()
        delegate = newDelegate
    }

    @MainThread
    override fun onViewAttachedToWindow(view: View) {
        // Without a delegate there is nothing to restart, so restartable stays unchanged.
        val delegate = delegate ?: return
        restartable = true
        delegate.e()
    }

    @MainThread
    override fun onViewDetachedFromWindow(view: View) {
        delegate?.d()
    }
}
