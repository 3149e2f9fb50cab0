package adconfig

/** The AdMob banner loader, under the name the banner's show step uses. */
typealias AdPlacement = app.ads3.BannerAdLoader
