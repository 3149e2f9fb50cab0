package app.restart

/**
 * The banner slot's answer (AdManager.loadBanner builds it as `WeakRefCallback(2, owner, onReady, config, container)`)
 * is PdfLambda case 2: once loaded, NativeAdActionLambda case 1 shows the banner while the owner is alive;
 * otherwise onReady is told false.
 */
typealias WeakRefCallback = PdfLambda
