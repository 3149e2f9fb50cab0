package dao

import dordano.autheuak.sinnar.distars.Pledgknob_Impl

// A DAO of the app's Room database: the database that its statements run on.
open class ReaderDao(@JvmField val database: Pledgknob_Impl) {
    @JvmField
    val db: Pledgknob_Impl = database
}
