// Stand-in for AppUpdater (com.github.javiersantos:appupdater, not served by any registry reached
// here): the update check the app starts. It fetches the update JSON from the URL it is given
// ({"latestVersion", "latestVersionCode"?, "url", "releaseNotes": [...]}), compares it with the
// installed version (by version code when the JSON has one above 0, else by the dotted version
// name) and calls the listener back on the main thread with the update or the failure.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AppUpdaterUtils {

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private final Context context;
    private String updateJson;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    /** Only JSON is read, from the URL given to setUpdateJSON. */
    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdaterUtils setUpdateJSON(String json) {
        this.updateJson = json;
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        final Update installed = installedVersion(context);
        new Thread(() -> {
            Update latest = null;
            AppUpdaterError error = null;
            try {
                latest = fetch(updateJson);
            } catch (MalformedURLException | IllegalArgumentException e) {
                error = AppUpdaterError.JSON_URL_MALFORMED;
            } catch (JSONException e) {
                error = AppUpdaterError.JSON_ERROR;
            } catch (IOException e) {
                error = AppUpdaterError.NETWORK_NOT_AVAILABLE;
            }
            final Update update = latest;
            final AppUpdaterError failure = error;
            main.post(() -> {
                if (listener == null) return;
                if (failure != null || update == null) listener.onFailed(failure);
                else listener.onSuccess(update, isUpdateAvailable(installed, update));
            });
        }, "AppUpdater").start();
    }

    static Update installedVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new Update(info.versionName, info.versionCode, null, null);
        } catch (Exception e) {
            return new Update("0.0.0", 0, null, null);
        }
    }

    static Update fetch(String address) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) >= 0; ) out.write(buffer, 0, n);
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            StringBuilder notes = new StringBuilder();
            JSONArray lines = json.optJSONArray("releaseNotes");
            if (lines != null) {
                for (int i = 0; i < lines.length(); i++) {
                    if (i > 0) notes.append('\n');
                    notes.append(lines.getString(i));
                }
            } else {
                notes.append(json.optString("releaseNotes", ""));
            }
            Integer code = json.has("latestVersionCode") ? json.getInt("latestVersionCode") : null;
            return new Update(json.getString("latestVersion").trim(), code, notes.toString(),
                    new URL(json.getString("url").trim()));
        } finally {
            connection.disconnect();
        }
    }

    /** Higher version code wins when the latest one has a code above 0, else the higher dotted name. */
    static boolean isUpdateAvailable(Update installed, Update latest) {
        Integer latestCode = latest.getLatestVersionCode();
        if (latestCode != null && latestCode > 0) {
            return latestCode > installed.getLatestVersionCode();
        }
        return compareVersions(installed.getLatestVersion(), latest.getLatestVersion()) < 0;
    }

    /** Compares dotted numeric versions part by part ("1.9" < "1.10"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] left = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] right = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length && !left[i].isEmpty() ? Integer.parseInt(left[i]) : 0;
            int r = i < right.length && !right[i].isEmpty() ? Integer.parseInt(right[i]) : 0;
            if (l != r) return Integer.compare(l, r);
        }
        return 0;
    }
}
