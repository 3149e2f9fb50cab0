/*
 * Gives app.toast.ToastHelper the same name inside the toasts package.
 */
package toasts

typealias ToastHelper = app.toast.ToastHelper
