package app.indexing

import java.util.TimerTask

/** The periodic step of a [ViewIndexer]. */
abstract class IndexingTask : TimerTask()
