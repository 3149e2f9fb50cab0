package app.handlers

/** Marks a callback that handles clicks. */
interface ButtonClickListener
