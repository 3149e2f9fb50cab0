package app.asset;

import assetspec.AssetSpec;

import java.net.URL;

public final class RemoteAsset {
    public final URL url;
    public final AssetSpec spec;
    public final String label;

    public RemoteAsset(URL url, AssetSpec spec, String label) {
        this.url = url;
        this.spec = spec;
        this.label = label;
    }

    /** The API key sent with the request (the label it was made with). */
    public String getApiKey() {
        return label;
    }
}
