/*
 * Lets this package use crashcore.TaskUtils under the name TaskAwaiter.
 */
package app.dispatch2

typealias TaskAwaiter = crashcore.TaskUtils
