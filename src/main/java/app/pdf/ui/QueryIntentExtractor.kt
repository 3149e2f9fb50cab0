package app.pdf.ui

/** One of the values that [ConstantValueFactory] makes (case 1); nothing reads a member of it. */
class QueryIntentExtractor
