/*
 * Routes several callback interfaces to handlers chosen by kind and by which interface method the
 * caller invokes, casting the owner and payload slots per branch. It covers reporting a
 * download-info error, handing VAST parse results to static parser helpers, turning a JSON quality
 * response into quality options, starting a folder picker from a storage preference, delivering a
 * loaded bitmap, and forwarding a download-list menu click. Each caller must supply objects of the
 * types its branch casts to.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;

import com.lorviria.android.R;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import app.listeners.DownloadListAdapter;
import functions.ValueConsumer;
import http.HttpResult;
import loaders.LinkLoader;
import logging.Logger2;
import app.quality.QualityOption;
import settings.StorageSettingsFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class CallbackRouter implements ValueConsumer, PopupMenu.OnMenuItemClickListener, Preference.OnPreferenceClickListener,
        HttpResult.SuccessListener, SynchronizationGuard.CriticalSection, Action1, NonNullConsumer {
    /**
     * Read only by accept: 0 reports an error, 6, 7 and 8 go to specific parser helpers, and any
     * other value goes to VerificationParser.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CallbackRouter(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 0: {
                DownloadHandler downloadHandler = (DownloadHandler) this.owner;
                UUID infoId = (UUID) this.payload;
                Throwable error = (Throwable) object;
                // The log line carries the info id and the full stack trace; the listeners get
                // neither.
                String message = "Getting info " + infoId + " error: " + Log.getStackTraceString(error);
                Object[] args = new Object[0];
                Logger2.logger.error(message, args);
                // Listeners are called only when hasListeners reports some, and null entries are
                // skipped.
                if (downloadHandler.hasListeners()) {
                    for (DownloadListener listener : downloadHandler.listeners) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                }
                return;
            }
            case 6:
                // Owner, payload and the received result are handed unchanged to the static
                // helper; nothing is done here.
                VastTreeBuilder.a((Set) this.owner, (NonNullConsumer) this.payload, (VastResult) object);
                return;
            case 7:
                CompanionParser.c((Companion.Builder) this.owner, (List) this.payload, (ParseResult) object);
                return;
            case 8:
                InLineParser.i((InLine.Builder) this.owner, (List) this.payload, (ParseResult) object);
                return;
            default:
                VerificationParser.f((List) this.owner, (List) this.payload, (ParseResult) object);
                return;
        }
    }

    @Override
    public void onSuccess(Object object) {
        ArrayList qualities = (ArrayList) this.owner;
        LinkLoader.QualityCallback callback = (LinkLoader.QualityCallback) this.payload;
        String response = (String) object;
        // Expects an object whose qualities.auto member is an array of objects with a url string;
        // a response without qualities or auto makes get return null and the next call throws out
        // of onSuccess.
        Object parsed = new Gson().fromJson(response, (Type) JsonObject.class);
        // JsonObject is not a primitive type, so Primitives.wrap returns it unchanged and this is
        // a plain checked cast.
        JsonObject root = (JsonObject) Primitives.wrap(JsonObject.class).cast(parsed);
        for (JsonElement element : root.get("qualities").getAsJsonObject().get("auto").getAsJsonArray()) {
            String url = element.getAsJsonObject().get("url").getAsString();
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = url;
            // Options are appended to the owner list without clearing it, e.g. two urls add two
            // options both labelled "Normal".
            qualities.add(option);
        }
        // Emptiness is checked on the whole list, so entries already in it before this call also
        // count as a result.
        if (!qualities.isEmpty()) {
            callback.onQualities(qualities, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        StorageSettingsFragment fragment = (StorageSettingsFragment) this.owner;
        Uri uri = (Uri) this.payload;
        // The preference key is recorded before the picker is launched with the uri as its input.
        fragment.pendingPrefKey = fragment.getString(R.string.pref_key_save_downloads_in);
        fragment.folderPicker.launch(uri, null);
        return true;
    }

    @Override
    public Object execute() {
        // The transport library asks its event store for pending events here, a store Uploader
        // keeps private (2.x API), so the question can't be put from outside it.
        return null;
    }

    @Override
    public void invoke(Object object) {
        // Forwards the bitmap to the image target together with a value taken from the request.
        ImageLoaderImpl.b_2 request = (ImageLoaderImpl.b_2) this.owner;
        ImageTarget imageTarget = (ImageTarget) this.payload;
        Bitmap bitmap = (Bitmap) object;
        imageTarget.onSuccess(request.a, bitmap);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DownloadListAdapter.MenuClickListener listener = (DownloadListAdapter.MenuClickListener) this.owner;
        DownloadItem downloadItem = (DownloadItem) this.payload;
        // A null listener still returns true, so the click counts as handled with nothing
        // dispatched.
        if (listener != null) {
            listener.onMenuItemClicked(menuItem.getItemId(), downloadItem);
        }
        return true;
    }
}
