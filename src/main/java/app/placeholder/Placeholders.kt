/*
 * Only one choice exists, so every image request uses the loader's placeholder.
 */
package app.placeholder

// Which placeholder an image request shows while it loads: DEFAULT is the loader's own.
enum class Placeholders {
    DEFAULT,
}
