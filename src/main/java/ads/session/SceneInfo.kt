/*
 * Holds a scene's title, type and optional data, compared by all three.
 */
package ads.session

data class SceneInfo(
    val sceneTitle: String,
    val sceneType: String,
    val sceneData: Any?
) {
    override fun toString(): String = ""
}
