/*
 * Exposes Random.Default as two static fields; both hold the same generator.
 */
package app.random

import kotlin.random.Random

/** The default random number generator (kotlin.random.Random.Default), under the names its callers use. */
object RandomSource {
    @JvmField
    val Default: Random = Random.Default

    @JvmField
    val delegate: Random = Random.Default
}
