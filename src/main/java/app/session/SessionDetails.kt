/*
 * Holds one session identifier as a value compared by data-class equality.
 */
package app.session

data class SessionDetails(
    val sessionId: String
)
