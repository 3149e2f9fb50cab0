/*
 * A no-argument function that builds a new object for its index each time it is invoked; any index
 * other than 15 throws.
 */
package factories

import app.pdfview.JobLauncher

// Objects that the reader screen creates lazily; index picks which one (15: the search job's launcher).
class InstanceFactory(@JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        15 -> JobLauncher()
        else -> throw IllegalArgumentException("InstanceFactory: no case $index")
    }
}
