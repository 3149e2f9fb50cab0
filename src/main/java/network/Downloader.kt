package network

/** Fetches a remote animation file. */
interface Downloader
