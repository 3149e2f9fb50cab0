/*
 * Lets this package use crashcore.CrashController under the same name.
 */
package app.dispatch2

typealias CrashController = crashcore.CrashController
