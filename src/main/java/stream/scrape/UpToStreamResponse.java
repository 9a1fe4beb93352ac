/*
 * Handles the API reply for UpToStreamExtractor. The string at data.sources goes to JsUnpacker,
 * and its result is parsed as a JSON array of src/label/lang entries. Each entry becomes an option
 * labelled "label,LANG", repeated labels are dropped, and the list reaches onQualities with true
 * through SourceResolver.toSources.
 */
package stream.scrape;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.SourceResolver;
import loader.LinkLoader.QualityCallback;
import app.quality.QualityOption;
import unpacker.JsUnpacker;

public class UpToStreamResponse implements w5.b_2 {

    public final Context context;
    public final QualityCallback callback;
    public final String sourceUrl;

    public UpToStreamResponse(Context context, QualityCallback callback, String sourceUrl) {
        this.context = context;
        this.callback = callback;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public void b(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // Throws JSONException, caught below, if data is missing or not an object, or if it
            // has no sources string.
            jsonObject = jsonObject.getJSONObject("data");

            String www = jsonObject.getString("sources");

            JsUnpacker jsUnpacker = new JsUnpacker();
            // The reply is finished inside onUnpacked, so onQualities or onError fires from there
            // rather than from b itself.
            jsUnpacker.unpack(context, www, new JsUnpacker.UnpackCallback() {
                        public void onUnpacked(String source) {
                            if (source != null) {
                                try {
                                    JSONArray array = new JSONArray(source);

                                    ArrayList<QualityOption> linkSources = new ArrayList<>();

                                    for (int i = 0; i < array.length(); i++) {
                                        String url = array.getJSONObject(i).getString("src");

                                        String res = array.getJSONObject(i).getString("label");
                                        String lang = array.getJSONObject(i).getString("lang");
                                        // Lang is upper-cased so labels compare alike, e.g. label
                                        // "720p" with lang "en" becomes "720p,EN". An empty lang
                                        // gives "720p,".
                                        if (!lang.isEmpty()) {
                                            lang = lang.toUpperCase();
                                        }
                                        boolean isRedundant = false;
                                        res += "," + lang;

                                        // Skip labels already collected
                                        for (QualityOption linkSource : linkSources) {
                                            if (linkSource.label.equalsIgnoreCase(res)) {
                                                isRedundant = true;
                                                break;
                                            }
                                        }

                                        if ((!isRedundant) && (url != null) && (res != null)) {
                                            QualityOption ls = new QualityOption();
                                            ls.url = url;
                                            ls.label = res;
                                            linkSources.add(ls);
                                        }
                                    }

                                    // Zero collected entries, including an empty array, produce
                                    // onError.
                                    if (linkSources.size() != 0) {

                                        callback.onQualities(SourceResolver.toSources(linkSources), true);

                                    } else {
                                        callback.onError();
                                    }

                                } catch (JSONException e) {
                                    // A missing src, label or lang key in any entry aborts the
                                    // whole list, even after earlier entries were collected.
                                    callback.onError();
                                }
                            } else {
                                callback.onError();
                            }
                        }
                    }
            );
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError();
        }
    }

    @Override
    public void a(u5.a_2 error) {
        callback.onError();
    }
}
