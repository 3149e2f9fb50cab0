// Stand-in for the Google data transport's batched log request, the body that app.asset.RemoteAsset carries to the
// transport backend; the app builds none of its own, so it has no members.
package assetspec;

public interface AssetSpec {
}
