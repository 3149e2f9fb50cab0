package app.reflect

import kotlin.reflect.KProperty

/** The property a delegate serves (kotlin.reflect.KProperty). */
typealias PropertyRef = KProperty<*>
