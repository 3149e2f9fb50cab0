/*
 * execute runs the job at once on the caller's thread, without posting it.
 */
package jobs

/** A job posted to run later. */
interface PendingJob {
    fun run()

    companion object {
        @JvmStatic
        fun execute(job: PendingJob) {
            job.run()
        }
    }
}
