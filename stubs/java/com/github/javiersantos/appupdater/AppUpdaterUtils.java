// Stand-in for AppUpdater's AppUpdaterUtils (com.github.javiersantos:AppUpdater, not served by any
// registry reached here): only the members the app calls. With UpdateFrom.JSON it reads the JSON
// update file ({"latestVersion", "latestVersionCode", "url", "releaseNotes"}) on a background
// thread and reports on the main thread whether its version code is above the installed one.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONArray;
import org.json.JSONObject;

public class AppUpdaterUtils {
    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private final Context context;
    private UpdateFrom updateFrom = UpdateFrom.GOOGLE_PLAY;
    private String updateJson;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    public AppUpdaterUtils setUpdateJSON(String url) {
        this.updateJson = url;
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (updateFrom != UpdateFrom.JSON || updateJson == null || listener == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                final Update update = fetch(updateJson);
                final boolean available = update.getLatestVersionCode() > installedVersionCode();
                main.post(() -> listener.onSuccess(update, available));
            } catch (Exception e) {
                main.post(() -> listener.onFailed(AppUpdaterError.JSON_ERROR));
            }
        }, "AppUpdaterUtils");
        thread.setDaemon(true);
        thread.start();
    }

    private int installedVersionCode() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return info.versionCode;
    }

    private static Update fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            StringBuilder notes = new StringBuilder();
            JSONArray array = json.optJSONArray("releaseNotes");
            for (int i = 0; array != null && i < array.length(); i++) {
                notes.append(i == 0 ? "" : "\n").append(array.getString(i));
            }
            return new Update(json.getString("latestVersion"), json.optInt("latestVersionCode"),
                    notes.toString(), new URL(json.getString("url")));
        } finally {
            connection.disconnect();
        }
    }
}
