package render

import com.pdf.pro.MuPDFCore

/** What a page thumbnail request loads: [page] of [core] drawn at [width] x [height] pixels, cancellable through [cookie]. */
class PageRenderTask(
    @JvmField val core: MuPDFCore,
    @JvmField val page: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val cookie: MuPDFCore.Cookie,
)
