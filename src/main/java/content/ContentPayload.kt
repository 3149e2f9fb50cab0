package content

import contentinfo.ByteStringReader

/** Content being moved into a view (pasted, dropped, inserted), held by its platform wrapper. */
class ContentPayload(val compat: ByteStringReader)
