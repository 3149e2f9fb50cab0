/*
 * Brings app.transport.Transformer into this package under the same name.
 */
package functional

typealias Transformer = app.transport.Transformer
