package app.compat

import accessibility.NodeInfo
import accessibility.NodeProviderLegacy
import accessibility.NodeProviderModern
import adcallback.AdCallbackWrapper
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.MenuItem
import app.ads.AdConfig2
import app.ads.AdManager
import app.ads4.ListenerBridge
import app.pdfreader.ToxiccisDialogInit
import app.restart.ForegroundTracker
import app.restart.MediaScanHelper
import content.ContentBuilder
import content.ContentPayload
import contentcompat.ContentInfoCalls
import contentinfo.ByteStringReader
import java.util.concurrent.CopyOnWriteArrayList
import menu.MenuCallback
import menu.MenuList
import permissions.PermissionCallback
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity
import toolbar.MenuItemListener

class ContentInfoBuilder : MenuCallback, MenuItemListener, PermissionCallback, ContentBuilder {

    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    // Kind 9 backs this instance with an accessibility node provider, any other kind with a listener list
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = NodeProviderModern(this)
                } else {
                    delegate = NodeProviderLegacy(this)
                }
            }
            else -> delegate = CopyOnWriteArrayList<Any?>()
        }
    }

    constructor(data: ClipData, source: Int) {
        delegate = ContentInfoCalls.newBuilder(data, source)
    }

    constructor()

    override fun build(): ContentPayload =
        ContentPayload(
            ByteStringReader(
                (delegate as ContentInfo.Builder).build()
            )
        )

    override fun setExtras(extras: Bundle?) {
        ContentInfoCalls.putExtras(delegate as ContentInfo.Builder, extras)
    }

    // The ActionMenuView's menu builder callback it handed on to is a private field of AppCompat's
    // ActionMenuView, out of reach of this code, so a mode change is not handed on.
    override fun setMenu(menu: MenuList?) {
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    override fun handleMessages(list: ArrayList<*>, flag: Boolean) {
        if (flag) {
            ForegroundTracker.skipNextCheck()
            com.google.firebase.messaging.wWww3_2.vvUw3(delegate as ToxiccisActivity, list)
        }
    }

    fun onOaidError(message: String?) {
        ((delegate as AdCallbackWrapper).listener as ListenerBridge).onOaidError("no oaid")
    }

    override fun setSource(source: Int) {
        ContentInfoCalls.putSource(delegate as ContentInfo.Builder, source)
    }

    fun onOaidResult(flag: Boolean, message: String?) {
        ((delegate as AdCallbackWrapper).listener as ListenerBridge).onOaidResult(flag, message)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoCalls.putLinkUri(delegate as ContentInfo.Builder, uri)
    }

    fun getMenuButton(itemId: Int): NodeInfo? = null

    fun getMenuItemView(itemId: Int): NodeInfo? = null

    override fun clearStoredState(list: ArrayList<*>, flag: Boolean) {
        if (flag) {
            val activity = delegate as ToxiccisActivity
            AdManager.applyConfig(AdConfig2.DENIED)
            (activity.viewModel.passwords.value as MutableMap<*, *>).clear()
            activity.tryOpenDocument(0, ToxiccisDialogInit(activity, 1))
            MediaScanHelper.refresh(activity.applicationContext)
        }
    }

    // The toolbar's menu host and item listener this was handed on to are private fields of
    // AppCompat's Toolbar, out of reach of this code, so the item is left unhandled here.
    override fun onItemSelected(menu: MenuList?, item: MenuItem): Boolean = false

}
