package app.pdfreader

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.dispatch.AnalyticsViewModel
import app.files.DownloadedFile
import app.ui3.ConfigValueFactory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.di.LaunchBlock
import kotlinx.coroutines.Dispatchers

class ReaderViewModel(application: Application) : AnalyticsViewModel(application){
    @JvmField
    val recentFiles = lazy(ConfigValueFactory(22))
    @JvmField
    val loadState = lazy(ConfigValueFactory(23))
    @JvmField
    val selectedFile = lazy(ConfigValueFactory(24))

    @JvmField
    val errors = lazy(ConfigValueFactory(25))
    // статус текущего экспорта
    val status = lazy(ConfigValueFactory(26))

    // мапа паролей документов
    val passwords = lazy(ConfigValueFactory(27))

    fun exportFiles(files: ArrayList<DownloadedFile>) {
        val exportTask = StatsReporter(this, files, null)
        viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, LaunchBlock(exportTask, null))
    }

    // The files picked again on the list screen (its whole selection) replace the list, as exportFiles does
    fun addFiles(files: ArrayList<DownloadedFile>) = exportFiles(files)
}
