package threads

import tasks.CompletableTask

/** The result of work handed to a thread. */
class ThreadTask : CompletableTask()
