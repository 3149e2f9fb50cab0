/*
 * Lets this package use crashcore.UncaughtExceptionTask under the same name.
 */
package app.dispatch2

typealias UncaughtExceptionTask = crashcore.UncaughtExceptionTask
