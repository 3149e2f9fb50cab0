package app.adapter

/** The action on a file of a file list (open, delete confirmation, rename) is ItemClickAction. */
typealias TypedWrapper = ItemClickAction
