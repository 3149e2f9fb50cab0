package app.pdfreader

/** The merge's status as its observer reads it: the status FileExportJob and the media scan post. */
typealias Kind = ExportStatus
