/*
 * Wraps a scene id; sceneKey starts equal to it but is left out of equality.
 */
package ads.session

data class SceneId(@JvmField var sceneId: String) {
    var sceneKey = sceneId

    override fun toString(): String = "Memhuman(sceneId=$sceneId)"
}
