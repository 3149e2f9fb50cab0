// Stand-in for a translation request handle (renamed internals): the job that the translator's setup launched,
// which a translation's end cancels.
package decode

typealias DecodeInvoke = kotlinx.coroutines.Job
