/*
 * Reads a JSON object whose data array lists file/label pairs and hands each pair to
 * SourceResolver.addSource. The collected options are reported with true as the second argument,
 * unlike the regex parsers in this package.
 */
package stream.scrape;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.SourceResolver;
import loader.LinkLoader.QualityCallback;
import app.quality.QualityOption;

public class JsonSourcesParser implements w5.b_2 {
    public final QualityCallback callback;

    public JsonSourcesParser(QualityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(String response) {
        ArrayList<QualityOption> sources = new ArrayList<>();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);

            // Each of these sets sources to null, which leads to onError: a missing data key,
            // malformed JSON, or an entry without file or label (getString throws). In the last
            // case the entries already added are discarded.
            if (jsonObject.has("data")) {
                JSONArray myArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < myArray.length(); i++) {
                    // jsonObject is reused for each entry, since the outer object is not read
                    // again after getJSONArray.
                    jsonObject = myArray.getJSONObject(i);

                    String url = jsonObject.getString("file");
                    String label = jsonObject.getString("label");
                    SourceResolver.addSource(url, label, sources);
                }
            } else {
                sources = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sources = null;
        }

        // An empty data array also ends in onError.
        if (sources == null || sources.isEmpty()) {
            callback.onError();
        } else {
            callback.onQualities(sources, true);
        }
    }

    @Override
    public void a(u5.a_2 error) {
        callback.onError();
    }
}
