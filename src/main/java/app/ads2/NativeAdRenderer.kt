/*
 * Builds the view for a TradPlus native ad from the persowl layout. renderAdView fills the media
 * slot, icon, title, subtitle and call-to-action from the TPNativeAdView. It then registers each
 * one through the base TPNativeAdRender setters, and registers the rigitshi frame as the AdChoices
 * container with false. A null adView falls back to the base implementation.
 */
package app.ads2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.reader.reapdf.edi.R
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView
import com.tradplus.ads.base.common.TPImageLoader
import com.tradplus.ads.open.nativead.TPNativeAdRender
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio

class NativeAdRenderer(
    val host: Cortatio,
    val options: NativeLoader,
) : TPNativeAdRender() {

    override fun createAdLayoutView(): ViewGroup {
        val inflater = LayoutInflater.from(host.context)
        val defaultLayout = R.layout.persowl
        // Inflated with no parent. A layout whose root is not a ViewGroup would throw at the cast
        // below.
        val rootView = inflater.inflate(defaultLayout, null)
        return rootView as ViewGroup
    }

    override fun renderAdView(adView: TPNativeAdView?): ViewGroup {
        if (adView == null) {
            return super.renderAdView(adView)
        }
        // A new layout is inflated on each render, so renders never share views.
        val root = createAdLayoutView()
        options.javaClass
        val mediaContainer = root.findViewById<ImageView?>(
            R.id.pulltug,
        )
        when {
            mediaContainer != null -> {
                // Priority order: a supplied mediaView replaces the ImageView, otherwise a
                // drawable is set, otherwise the URL is loaded. When none is present, the slot
                // stays as inflated.
                when {
                    adView.mediaView != null -> {
                        val loaderRegistry = mediaContainer.parent as? ViewGroup
                        if (loaderRegistry != null) {
                            val params = mediaContainer.layoutParams
                            loaderRegistry.removeView(mediaContainer)
                            // The mediaView reuses the container's layout params but is appended
                            // at the end of the parent, while the icon branch keeps the original
                            // child index.
                            loaderRegistry.addView(adView.mediaView, params)
                            clickViews.add(adView.mediaView)
                        }
                    }
                    adView.mainImage != null -> {
                        mediaContainer.setImageDrawable(adView.mainImage)
                    }
                    adView.mainImageUrl != null -> {
                        TPImageLoader.getInstance()
                            .loadImage(mediaContainer, adView.mainImageUrl)
                    }
                }
            }
        }
        setImageView(mediaContainer, true)
        options.javaClass
        val iconContainer = root.findViewById<ImageView?>(
            R.id.segreoxi,
        )
        when {
            iconContainer != null -> {
                // The icon checks a different order: drawable, then URL, then a supplied iconView.
                when {
                    adView.iconImage != null -> {
                        iconContainer.setImageDrawable(adView.iconImage)
                    }
                    adView.iconImageUrl != null -> {
                        TPImageLoader.getInstance().loadImage(
                            iconContainer,
                            adView.iconImageUrl,
                        )
                    }
                    adView.iconView != null -> {
                        val loaderRegistry = iconContainer.parent as? ViewGroup
                        if (loaderRegistry != null) {
                            val params = iconContainer.layoutParams
                            val idx = loaderRegistry.indexOfChild(iconContainer)
                            loaderRegistry.removeView(iconContainer)
                            // The replacement takes the slot's id, so a later
                            // findViewById(R.id.segreoxi) on root returns it.
                            adView.iconView.id = R.id.segreoxi
                            loaderRegistry.addView(
                                adView.iconView,
                                idx,
                                params,
                            )
                        }
                    }
                }
            }
        }
        setIconView(iconContainer, true)
        options.javaClass
        val titleText = root.findViewById<TextView?>(
            R.id.condupe,
        )
        // A missing view is skipped by the safe call. A null title leaves the TextView empty.
        titleText?.text = adView.title

        val bodyText = root.findViewById<TextView?>(
            R.id.conemen,
        )
        bodyText?.text = adView.subTitle

        val ctaButton = root.findViewById<Button?>(
            R.id.cricitat,
        )
        ctaButton?.text = adView.callToAction

        setTitleView(titleText, true)
        setSubTitleView(bodyText, true)
        setCallToActionView(ctaButton, true)
        setAdChoicesContainer(
            root.findViewById<FrameLayout?>(
                R.id.rigitshi,
            ),
            false,
        )
        return root
    }
}
