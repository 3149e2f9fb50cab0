package app.host

import androidx.lifecycle.AndroidViewModel
import app.di.EditorUtils
import dordano.autheuak.sinnar.distars.Pledgknob

/** The app's database, for the application of [viewModel] (see [EditorUtils.getPledgknob]). */
fun getPledgknob(viewModel: AndroidViewModel): Pledgknob = EditorUtils.getPledgknob(viewModel)
