/*
 * Inflates its layout into itself and requires a Space child with id detesil, throwing a
 * NullPointerException that names the missing resource when it is absent. Only after that check
 * does it wrap itself in an ItemDetailBinding exposed as vb.
 */
package dordano.autheuak.sinnar.crisceden

import StringDecoder.StringDecoder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ItemDetailBinding
import com.reader.reapdf.edi.R
import views.ViewFinder

class Imavenu(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0, 0) {
    val vb: ItemDetailBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.wretnfir, this)
        if (ViewFinder.findChildViewById(R.id.detesil, this) as Space? == null) {
            val resourceName = resources.getResourceName(R.id.detesil)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }
        vb = ItemDetailBinding(this)
    }
}
