package app.sources

/** A page of a PDF to render into a thumbnail. */
typealias Source = render.PageRenderTask
