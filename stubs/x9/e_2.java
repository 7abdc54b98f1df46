// Stand-in for Remote Config's ConfigContainer (obfuscated name).
package x9;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class e_2 {
    /** Fetch time given to defaults. */
    public static final Date g = new Date(0L);
    /** The config values. */
    public final JSONObject a;

    /** Declares JSONException like the real one, which builds its JSON form here. */
    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalization, long templateVersion) throws JSONException {
        a = configs;
    }
}
