package ads.session

data class SceneId(var sceneId: String) {
    var sceneKey = sceneId

    override fun toString(): String = "Memhuman(sceneId=$sceneId)"
}
