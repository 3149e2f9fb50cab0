/*
 * Contract for types that convert a JSONObject into a value and expose their contents as a raw
 * HashMap.
 */
package app.api;

import java.util.HashMap;

import org.json.JSONObject;

public interface DataMapper {
    public Object convert(JSONObject json);

    public HashMap asMap();
}
