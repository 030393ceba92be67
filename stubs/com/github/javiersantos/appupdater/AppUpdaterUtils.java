// Stands in for the AppUpdater library (not served by the registry): reads the newest version of the
// app from the store's page and tells its listener whether it is newer than the installed one.
// The system property appupdater.store, a URL prefix to which the package name is appended, points
// it at another store page than the Play details page.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUpdaterUtils {
    private static final String PLAY_DETAILS = "https://play.google.com/store/apps/details?id=";
    private static final Pattern VERSION = Pattern.compile("\\d+(\\.\\d+)+");

    private final Context context;
    private UpdateListener listener;

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    /** Google Play is the one store there is, so there is nothing to keep. */
    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    /** Reads the store off the main thread and calls the listener back on the main thread. */
    public void start() {
        String packageName = context.getPackageName();
        String store = System.getProperty("appupdater.store", PLAY_DETAILS) + packageName;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String page;
            try {
                page = read(store);
            } catch (IOException e) {
                main.post(() -> listener.onFailed(AppUpdaterError.STORE_NOT_REACHED));
                return;
            }
            Matcher matcher = VERSION.matcher(page);
            if (!matcher.find()) {
                main.post(() -> listener.onFailed(AppUpdaterError.NO_VERSION_FOUND));
                return;
            }
            Update update = new Update(matcher.group());
            boolean newer = compare(update.getLatestVersion(), installedVersion()) > 0;
            main.post(() -> listener.onSuccess(update, newer));
        }, "AppUpdater").start();
    }

    private String installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    private static String read(String url) throws IOException {
        try (InputStream input = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Compares dotted versions part by part, so 1.10 is newer than 1.9; missing parts count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0, q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
