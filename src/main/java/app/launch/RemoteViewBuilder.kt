/*
 * Builds three RemoteViews for one notification from the view mode, an optional ad format and
 * three factory lambdas supplied by the caller. buildViews first turns mode.ordinal into a
 * NotificationContent, which is either a fixed entry, one picked at random, or one built by
 * contentFromTexts or contentFromIcons. It then picks an IconSet, using the format-specific
 * variants when both the format and the variants are present. Finally it picks one of four layout
 * triples at random and passes the title, the text and the chosen icon and layout ids to each
 * lambda. Subclasses supply resolve and createLookupTable; this class reads only mode, not config.
 */
package app.launch

import android.os.Build
import android.widget.RemoteViews
import app.files.AdFormat
import com.google.ads.interactivemedia.v3.impl.wWwvw_2
import com.reader.reapdf.edi.R
import contents.contentFromIcons
import contents.contentFromTexts
import app.lifecycle.coroutines.Singletons
import result.BadOrdinalException
import result.IconSet

abstract class RemoteViewBuilder(@JvmField val mode: ViewMode, @JvmField val config: Level) {

    abstract suspend fun resolve(): Any?

    abstract fun createLookupTable(): HashMap<*, *>

    /**
     * Declared as Any, but it always returns a three-element Array of RemoteViews, so callers must
     * cast it. Title and text are resolved once and shared by all three views.
     */
    fun buildViews(
        format: AdFormat?,
        string: String,
        binderDetailsChange: (String, String, Int, Int) -> RemoteViews,
        box: (String, String, String, Int, Int) -> RemoteViews,
        binderVolumeChange: (String, String, String, Int, Int) -> RemoteViews
    ): Any {

        // Pick the icons and texts for the kind of notification
        val content: NotificationContent? = when (mode.ordinal) {
            // Each call picks one of these five entries uniformly at random, so two calls with the
            // same mode can give different content. The fourth entry uses the same drawable for
            // all three icon slots.
            0 -> arrayOf(
                NotificationContent(IconSet(R.drawable.stimttac, R.drawable.conloi, R.drawable.congenc), R.string.ambasegat, R.string.insistruc),
                NotificationContent(IconSet(R.drawable.enquvor, R.drawable.forondon, R.drawable.neutnien), R.string.inborzone, R.string.insistruc),
                NotificationContent(IconSet(R.drawable.jealefac, R.drawable.innocurit, R.drawable.appodamag), R.string.loadstal, R.string.bullyapo),
                NotificationContent(IconSet(R.drawable.jealefac, R.drawable.jealefac, R.drawable.jealefac), R.string.handltat, R.string.bullyapo),
                NotificationContent(IconSet(R.drawable.arcctio, R.drawable.empirounc, R.drawable.seasrofil), R.string.forati, R.string.insistruc)
            ).random()
            // Ordinals 1 to 8 share one shape: a single IconSet plus three title-to-text pairs
            // handed to contentFromTexts, which decides what is returned. The keys in each map are
            // distinct, so mapOf keeps all three pairs; a repeated key would keep only the last
            // pair.
            1 -> {
                val icons = IconSet(R.drawable.regarate, R.drawable.glutaemit, R.drawable.permoun)
                val map = mapOf(
                    Pair(R.string.militabl, R.string.frankula),
                    Pair(R.string.ultounc, R.string.exilenom),
                    Pair(R.string.negotabl, R.string.famnalis)
                )
                contentFromTexts(icons, map)
            }
            2 -> {
                val icons = IconSet(R.drawable.withtio, R.drawable.venestio, R.drawable.miconcu)
                val map = mapOf(
                    Pair(R.string.comptio, R.string.convpum),
                    Pair(R.string.escamulat, R.string.bullyapo),
                    Pair(R.string.depleedify, R.string.frankula)
                )
                contentFromTexts(icons, map)
            }
            3 -> {
                val icons = IconSet(R.drawable.reittimat, R.drawable.irraautic, R.drawable.calmolog)
                val map = mapOf(
                    Pair(R.string.pitchceive, R.string.frankula),
                    Pair(R.string.indienta, R.string.convpum),
                    Pair(R.string.fittien, R.string.convpum)
                )
                contentFromTexts(icons, map)
            }
            4 -> {
                val icons = IconSet(R.drawable.enhsur, R.drawable.coreespec, R.drawable.heartjec)
                val map = mapOf(
                    Pair(R.string.loanrit, R.string.convpum),
                    Pair(R.string.idenscen, R.string.frankula),
                    Pair(R.string.modeigrad, R.string.convpum)
                )
                contentFromTexts(icons, map)
            }
            5 -> {
                val icons = IconSet(R.drawable.arcctio, R.drawable.empirounc, R.drawable.seasrofil)
                val map = mapOf(
                    Pair(R.string.speciras, R.string.convpum),
                    Pair(R.string.perston, R.string.frankula),
                    Pair(R.string.blanpeppe, R.string.frankula)
                )
                contentFromTexts(icons, map)
            }
            6 -> {
                val icons = IconSet(R.drawable.slopetatio, R.drawable.mechndan, R.drawable.fusiorope)
                val map = mapOf(
                    Pair(R.string.boomtio, R.string.casorg),
                    Pair(R.string.slastac, R.string.upgvic),
                    Pair(R.string.grossfumes, R.string.ascrbl)
                )
                contentFromTexts(icons, map)
            }
            7 -> {
                val icons = IconSet(R.drawable.heighatri, R.drawable.asyppos, R.drawable.forteado)
                val map = mapOf(
                    Pair(R.string.dumcke, R.string.degrawomb),
                    Pair(R.string.scruerat, R.string.simulvolen),
                    Pair(R.string.distirdic, R.string.irresen)
                )
                contentFromTexts(icons, map)
            }
            8 -> {
                val icons = IconSet(R.drawable.comtio, R.drawable.identptimu, R.drawable.biolandl)
                val map = mapOf(
                    Pair(R.string.signaerou, R.string.grimsnap),
                    Pair(R.string.odouridenc, R.string.appraswea),
                    Pair(R.string.preshol, R.string.highgruit)
                )
                contentFromTexts(icons, map)
            }
            // Of the branches written out here, this is the only one that sets formatIcons
            // directly, so the ad-format override below can take effect for it.
            9 -> NotificationContent(
                IconSet(R.drawable.exemrdou, R.drawable.corpactio, R.drawable.invasi),
                R.string.spuridne,
                R.string.insistruc
            ).apply {
                formatIcons = IconVariants(
                    IconSet(R.drawable.greatglue, R.drawable.exprebrit, R.drawable.gathrofil),
                    IconSet(R.drawable.epitoxodu, R.drawable.offvivid, R.drawable.hospedg),
                    IconSet(R.drawable.insuptiv, R.drawable.solicngua, R.drawable.relped),
                    IconSet(R.drawable.deterero, R.drawable.disptrap, R.drawable.typiimit)
                )
            }
            // Same default icons as ordinal 9 but with no variants set, so the format is not used
            // when choosing icons for this entry.
            10 -> NotificationContent(
                IconSet(R.drawable.exemrdou, R.drawable.corpactio, R.drawable.invasi),
                R.string.coorrneat,
                R.string.bullyapo
            )
            // Ordinals 11 and 12 forward the format, together with a shared title resource and
            // four icon-and-text pairs, to contentFromIcons, which makes the choice.
            11 -> contentFromIcons(
                format,
                R.string.detrtur,
                Pair(IconSet(R.drawable.kitntl, R.drawable.haztickl, R.drawable.weacit), R.string.preliitur),
                Pair(IconSet(R.drawable.enrolcomb, R.drawable.heigdefea, R.drawable.faulas), R.string.iripac),
                Pair(IconSet(R.drawable.malrenta, R.drawable.eyesicia, R.drawable.stortrac), R.string.restritor),
                Pair(IconSet(R.drawable.underpan, R.drawable.conive, R.drawable.duptio), R.string.moreranc)
            )
            12 -> contentFromIcons(
                format,
                R.string.initurit,
                Pair(IconSet(R.drawable.comliz, R.drawable.absloug, R.drawable.wagratio), R.string.desirtai),
                Pair(IconSet(R.drawable.malesso, R.drawable.accrcan, R.drawable.milletua), R.string.sectochur),
                Pair(IconSet(R.drawable.overativ, R.drawable.polsibl, R.drawable.disconda), R.string.biogcorpu),
                Pair(IconSet(R.drawable.verball, R.drawable.unemhike, R.drawable.comocat), R.string.worttat)
            )
            else -> null
        }

        // For any ordinal above 12, content is null and 0 is passed for both the title and the
        // text, so both depend only on what wWwvw_2.vUUw3 returns for 0.
        val title = wWwvw_2.vUUw3(content?.titleRes ?: 0)
        val text = wWwvw_2.vUUw3(content?.textRes ?: 0)

        // Icons that depend on the ad format win over the default ones
        val icons = if (content != null) {
            val variants = content.formatIcons
            if (format != null && variants != null) {
                // Format ordinals 0 to 3 map to the four variant slots in order. Any other ordinal
                // throws BadOrdinalException, but only when the content has variants.
                when (format.ordinal) {
                    0 -> variants.primary
                    1 -> variants.secondary
                    2 -> variants.tertiary
                    3 -> variants.quaternary
                    else -> throw BadOrdinalException(0)
                }
            } else {
                content.icons
            }
        } else {
            // With null icons, each id read below falls back to its fixed drawable.
            null
        }

        // The layout triple is drawn independently of mode on every call. firstId goes to
        // binderVolumeChange, secondId to box, and thirdId to binderDetailsChange.
        val layouts = arrayOf(
            IconSet(R.layout.disedvic, R.layout.workxamin, R.layout.linecou),
            IconSet(R.layout.amounnsio, R.layout.handisquas, R.layout.tilcer),
            IconSet(R.layout.basicli, R.layout.veiltai, R.layout.cootor),
            IconSet(R.layout.disrutia, R.layout.enthutio, R.layout.agesso)
        ).random()

        // The fallback here is the same drawable as the first icon of the first ordinal-0 entry.
        val collapsedIcon = icons?.firstId ?: R.drawable.stimttac
        val remoteViews0 = binderDetailsChange(
            title,
            text,
            layouts.thirdId,
            collapsedIcon
        ) as RemoteViews
        // The manufacturer is compared with Singletons.text, ignoring case. On a match, the
        // expanded view uses the set's second icon; otherwise it uses the first icon, the same one
        // as the collapsed view.
        val headerIcon = if (Build.MANUFACTURER.equals(Singletons.text, ignoreCase = true)) {
            icons?.secondId
        } else {
            icons?.firstId
        }
        val expandedIcon = headerIcon ?: R.drawable.stimttac
        val remoteViews1 =
            box(title, string, text, layouts.secondId, expandedIcon) as RemoteViews
        // The large view uses the third icon and has its own fallback, which differs from the
        // other two views.
        val largeIcon = icons?.thirdId ?: R.drawable.congenc
        val remoteViews2 =
            binderVolumeChange(title, string, text, layouts.firstId, largeIcon) as RemoteViews
        // The array order (details, volume, box) differs from the order in which the views were
        // built. Any caller that reads the views by index depends on this order.
        return arrayOf(
            remoteViews0,
            remoteViews2,
            remoteViews1
        )

    }

}
