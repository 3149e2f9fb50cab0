/*
 * Checks a password entered for a locked document against its MuPDFCore. On success it stores the
 * password under the file's size, releases the core and calls tryOpenDocument with index + 1 and
 * the same onSuccess.
 */
package app.pdfreader

import app.files.DownloadedFile
import com.pdf.pro.MuPDFCore
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity

class PasswordCheck(private val core: MuPDFCore, private val activity: ToxiccisActivity, private val file: DownloadedFile, private val index: Int, private val onSuccess: ToxiccisDialogInit) : Function1<String, Boolean> {

    override fun invoke(password: String): Boolean{

        // проверяем пароль
        val auth = core.authenticatePassword(password)

        // если пароль правильный.
        if(auth){

            // сохраняем пароль
            (activity.viewModel.passwords.value as MutableMap<Long, String>).put(file.size, password)
            // высвобождаем ядро
            core.onDestroy()
            // пробуем открыть еще раз
            activity.tryOpenDocument(index + 1, onSuccess)
        }

        // A wrong password returns false and stores nothing.
        return auth
    }
}
