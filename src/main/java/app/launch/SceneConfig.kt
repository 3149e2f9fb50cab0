package app.launch

/** A batch of notification popups waiting in PopupScheduler: its level, the routes to post and their parameters. */
class SceneConfig(
    @JvmField val touch: Level,
    @JvmField val scenes: Array<ViewMode>,
    @JvmField val auxiliary: Map<String, Any?>?,
)
