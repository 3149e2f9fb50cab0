/*
 * Anonymous TypeToken subclass that keeps the HashMap<String, String> type so Gson can parse a
 * response body into it.
 */
package dordano.autheuak.sinnar.cliniuclea.modtangl;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class Repaielie$handleSuccessfulResponse$bodyBean$1 extends TypeToken<HashMap<String, String>> {
}
