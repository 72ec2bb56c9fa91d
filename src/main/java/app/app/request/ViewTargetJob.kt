package app.request

import android.view.View
import kotlinx.coroutines.Deferred

/** A [Disposable] bound to a [View] and its pending image job. */
internal class ViewTargetJob(
    val view: View,
    job: Deferred<ImageResult>
) : Disposable {

    /**
     * Volatile so a job swapped in by setJob is seen by other threads.
     */
    @Volatile
    private var job: Deferred<ImageResult> = job

    fun setJob(job: Deferred<ImageResult>) {
        this.job = job
    }
}
