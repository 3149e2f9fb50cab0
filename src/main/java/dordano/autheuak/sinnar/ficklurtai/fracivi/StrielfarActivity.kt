/*
 * Takes the Uri carried by an incoming intent and tries to turn it into a MediaStore id. If that
 * fails, it makes a readable local copy of the content instead, then starts EmpirevenuActivity
 * with the result and closes itself. setupViews runs the whole flow in one pass: it closes the
 * activities listed by Dispatchers, picks the Uri, runs a chain of lookups, and falls back to a
 * cache copy. The companion helpers build the outgoing intent, create the cache file and copy the
 * stream. createCacheFile must run before copyUriToFile, because it clears any existing file at
 * the target path.
 */
package dordano.autheuak.sinnar.ficklurtai.fracivi

import StringDecoder.StringDecoder
import app.di.EditorUtils
import app.launcher.ResultKind
import app.restart.Dispatchers
import app.restart.MediaScanHelper
import app.ui.binding.StateLayoutBinding
import app.ui.click.ConfigValueSupplier
import app.adapter.ViewBindingFactory
import compat.getParcelableCompat
import android.content.Intent
import android.app.Activity
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.google.firebase.messaging.EventLogger
import java.io.File
import dordano.autheuak.sinnar.scescree.DiameveActivity
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import query.ContentQuery

/**
 * Uses no layout of its own; all work happens in setupViews, which ends with finish().
 */
class StrielfarActivity : DiameveActivity<StateLayoutBinding>() {

    private val label    by lazy(ConfigValueSupplier(2))
    private val count    by lazy(ConfigValueSupplier(3))
    private val sizeBytes by lazy(ConfigValueSupplier(4))

    override fun createRetryAction(): () -> Any? = ViewBindingFactory(this, 20)
    override fun onReady() {}

    override fun setupViews() {
        // The intent is read first, and then each activity in the Dispatchers list is finished
        // before the result screen is launched below.
        val incomingIntent = intent
        (Dispatchers.`dispatcher$delegate`.value as List<Activity>).forEach { activity ->
            activity.finish()
        }

        val uri: Uri?

        if (incomingIntent.action == StringDecoder.decode(byteArrayOf())) {
            uri = incomingIntent.extras?.getParcelableCompat<Uri>(
                StringDecoder.decode(byteArrayOf()),
                Uri::class.java
            ) ?: incomingIntent.data
        } else {
            uri = incomingIntent.data
        }

        // Without a Uri, the result activity gets no Uri and a media id of -1; without the
        // permission checked through EventLogger.hasPermission, mediaId stays null and the copy
        // fallback runs.
        if (uri != null) {
            // Each lookup is tried in turn until one yields a MediaStore id.
            val mediaId: Long? = if (!EventLogger.hasPermission(this, StringDecoder.decode(byteArrayOf()))) null
            else when {
                // Every lookup in this branch is wrapped in runCatching, so an exception is
                // printed and counted as null, and the next lookup gets its turn.
                StringDecoder.decode(byteArrayOf()).equals(uri.scheme, ignoreCase = true) ->
                    runCatching {
                        val projection = StringDecoder.decode(byteArrayOf())
                        ContentQuery.queryFirstLong(
                            contentResolver, uri,
                            arrayOf(projection),
                            null, null
                        )
                    }.onFailure { it.printStackTrace() }.getOrNull()
                        ?: runCatching {
                            // Drops the first path segment and rejoins the rest; segments [a, b,
                            // c.jpg] become "b/c.jpg", sent as "%b/c.jpg".
                            val fileName = uri.pathSegments
                                .toMutableList()
                                .also { if (it.isNotEmpty()) it.removeAt(0) }
                                .joinToString(File.separator)
                            // A one-segment path leaves an empty string, so this step gives null
                            // and the last-segment lookup runs.
                            if (fileName.isEmpty()) null
                            else {
                                val projection = StringDecoder.decode(byteArrayOf())
                                val selection  = StringDecoder.decode(byteArrayOf())
                                ContentQuery.queryFirstLong(
                                    contentResolver,
                                    MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf())),
                                    arrayOf(projection),
                                    selection,
                                    arrayOf("%" + fileName)
                                )
                            }
                        }.onFailure { it.printStackTrace() }.getOrNull()
                        ?: runCatching {
                            // Tries only the file name, sent as "%/c.jpg" so the name must follow
                            // a separator; a null last segment gives null.
                            uri.lastPathSegment?.let { name ->
                                val projection = StringDecoder.decode(byteArrayOf())
                                val selection  = StringDecoder.decode(byteArrayOf())
                                ContentQuery.queryFirstLong(
                                    contentResolver,
                                    MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf())),
                                    arrayOf(projection),
                                    selection,
                                    arrayOf("%" + File.separator + name)
                                )
                            }
                        }.onFailure { it.printStackTrace() }.getOrNull()
                        ?: runCatching {
                            // getDocumentId throws for Uris that are not document Uris, which
                            // runCatching turns into null, as it does a missing second piece or
                            // non-numeric text.
                            DocumentsContract.getDocumentId(uri)
                                .split(StringDecoder.decode(byteArrayOf()))
                                .getOrNull(1)
                                ?.toLongOrNull()
                        }.onFailure { it.printStackTrace() }.getOrNull()
                // In this branch the raw path is the selection argument; failures become null
                // silently, because there is no onFailure here.
                StringDecoder.decode(byteArrayOf()).equals(uri.scheme, ignoreCase = true) -> {
                    val filePath = uri.path
                    if (filePath == null) null
                    else runCatching {
                        val projection = StringDecoder.decode(byteArrayOf())
                        val selection  = StringDecoder.decode(byteArrayOf())
                        ContentQuery.queryFirstLong(
                            contentResolver,
                            MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf())),
                            arrayOf(projection),
                            selection,
                            arrayOf(filePath)
                        )
                    }.getOrNull()
                }
                else -> null
            }

            // When an id is found, only the id is sent and no Uri.
            if (mediaId != null) {
                startResultActivity(this, mediaId = mediaId)
            } else {
                // Uris under this app's own provider authority are passed as they are; any other
                // Uri is copied into the cache first.
                val localUri = if (uri.toString().startsWith(
                        "content://" + packageName + ".provider/"
                    )) uri
                else runCatching {
                    val cacheFile = createCacheFile(this, uri)
                    copyUriToFile(this, uri, cacheFile)
                    // A Uri is returned only if the copy wrote bytes; a skipped copy leaves no
                    // file, so the result is null.
                    if (cacheFile.exists() && cacheFile.length() > 0) Uri.fromFile(cacheFile) else null
                }.onFailure { it.printStackTrace() }.getOrNull()

                startResultActivity(this, localUri)
            }
        } else {
            startResultActivity(this)
        }

        finish()

        mapOf(
            StringDecoder.decode(byteArrayOf()) to label,
            StringDecoder.decode(byteArrayOf())           to count,
            StringDecoder.decode(byteArrayOf())          to sizeBytes,
            StringDecoder.decode(byteArrayOf())              to System.currentTimeMillis()
        )
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0

        /**
         * The kind extra is always EXTERNAL_FILE's ordinal and a media id is always present, -1L
         * when absent; the Uri extra is added only when non-null.
         */
        private fun startResultActivity(activity: StrielfarActivity, uri: Uri? = null, mediaId: Long? = null) {
            val intent = Intent(activity, EmpirevenuActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf()), ResultKind.EXTERNAL_FILE.ordinal)
            if (uri != null) {
                intent.putExtra(StringDecoder.decode(byteArrayOf()), uri)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf()), mediaId ?: -1L)
            activity.startActivity(intent)
        }

        private fun createCacheFile(activity: StrielfarActivity, uri: Uri): File {
            // The extension comes from the MIME type, with a decoded default when the type is
            // unknown or has no mapping.
            val extension = activity.contentResolver.getType(uri)?.let {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
            } ?: StringDecoder.decode(byteArrayOf())
            return File(
                activity.cacheDir,
                EditorUtils.hashToHex(StringDecoder.decode(byteArrayOf())) +
                "." +
                extension
            ).apply {
                // Deleting first means a copy that is skipped leaves no file, so the exists()
                // check in setupViews fails instead of picking up earlier contents; the path is
                // then registered with MediaScanHelper.
                if (exists()) delete()
                MediaScanHelper.addPath(absolutePath)
            }
        }

        /**
         * Nothing is written when openInputStream returns null or available() reports 10,000,000
         * or more; the copy uses an 8 shl 10 = 8192-byte buffer, and use closes both streams.
         */
        private fun copyUriToFile(activity: StrielfarActivity, uri: Uri, file: File) {
            activity.contentResolver.openInputStream(uri)?.use { input ->
                if (input.available() < 10_000_000) {
                    file.outputStream().use { output ->
                        input.copyTo(output, 8 shl 10)
                    }
                }
            }
        }
    }
}
