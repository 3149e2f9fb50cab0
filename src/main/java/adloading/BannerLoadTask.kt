package adloading

/** Shows a loaded AdMob banner in its container: ViewActionRunnable case 1 (container ref, loader, owner, session, result). */
typealias BannerLoadTask = app.ads.ViewActionRunnable
