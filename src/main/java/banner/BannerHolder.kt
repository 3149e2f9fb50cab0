package banner

/** The ad session that holds a loaded banner. */
typealias BannerHolder = ads.session.AdSession2
