/*
 * Starts the app-update download when the dialog button is pressed. It builds a file name from the
 * Update's version data and enqueues the download URL through the view model with the activity's
 * DownloadManager. It posts the returned download id to the view model's LiveData and shows a
 * short Snackbar. On API 23 to 28 this happens only after WRITE_EXTERNAL_STORAGE has been granted;
 * otherwise the permission is requested and nothing is queued on this click.
 */
package com.lorledex.zlib.ui.main;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.Snackbar;
import com.lorledex.zlib.R;
import com.lorledex.zlib.ui.main.viewModel.MainViewModel;
import app.ui.binding.ActivityMainBinding;
import com.github.javiersantos.appupdater.objects.Update;

public final class UpdateDownloadClickListener implements DialogInterface.OnClickListener {
    public final Update update;
    public final MainActivity activity;
    
    public UpdateDownloadClickListener(final MainActivity activity, final Update update) {
        this.activity = activity;
        this.update = update;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, int i) {
        final MainActivity activity = this.activity;
        final Update update = this.update;
        // The parameter i holds the pressed button, but it is overwritten with the SDK level, so
        // the same work runs whichever dialog button sent the click.
        i = Build.VERSION.SDK_INT;
        // The storage permission has to be granted at runtime only on API 23-28
        if (i >= 23 && i <= 28) {
            // Zero is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                final MainViewModel viewModel = activity.getViewModel();
                final String string = update.getUrlToDownload().toString();
                // The name is the apk name resource followed by the version, an underscore and the
                // version code. For example, name "app", version "2.1" and code 7 give "app2.1_7".
                final String string2 = activity.getResources().getString(R.string.zlibrary_apk_name);
                final StringBuilder sb = new StringBuilder();
                sb.append(string2);
                sb.append(update.getLatestVersion());
                sb.append("_");
                sb.append(update.getLatestVersionCode());
                final String string3 = sb.toString();
                final DownloadManager manager = activity.getManager();
                // The returned long is the DownloadManager id for this request.
                final long enqueueDownload = viewModel.enqueueDownload(string, string3, "apk", manager);
                final MainViewModel viewModel2 = activity.getViewModel();
                // postValue hands the id to LiveData observers on the main thread, so whatever
                // tracks this download can match it later.
                viewModel2.getUpdateDownloadId().postValue(enqueueDownload);
                final ActivityMainBinding binding = activity.getBinding();
                // The Snackbar is attached to mainLibHost and anchored to bottomNavigation, so it
                // shows above the bottom bar and not behind it.
                final Snackbar snackbar = Snackbar.make(binding.mainLibHost, activity.getResources().getString(R.string.update_is_downloading), Snackbar.LENGTH_SHORT);
                // The action has empty text and a kind 2 listener, whose onClick does nothing.
                snackbar.setAction("", new SnackbarClickListener(2));
                final ActivityMainBinding binding2 = activity.getBinding();
                snackbar.setAnchorView(binding2.bottomNavigation);
                snackbar.setActionTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.black, null));
                snackbar.show();
            }
            else {
                // Request code 0 is passed here. This branch enqueues nothing, so no download is
                // started by this click.
                activity.requestPermissions(new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 0);
            }
        }
        else {
            // Below API 23 or above 28 the runtime permission is not checked, and the same
            // enqueue, post and Snackbar steps run straight away.
            final MainViewModel viewModel3 = activity.getViewModel();
            final String string4 = update.getUrlToDownload().toString();
            final String string5 = activity.getResources().getString(R.string.zlibrary_apk_name);
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(string5);
            sb2.append(update.getLatestVersion());
            sb2.append("_");
            sb2.append(update.getLatestVersionCode());
            final String string6 = sb2.toString();
            final DownloadManager manager2 = activity.getManager();
            final long enqueueDownload2 = viewModel3.enqueueDownload(string4, string6, "apk", manager2);
            final MainViewModel viewModel4 = activity.getViewModel();
            viewModel4.getUpdateDownloadId().postValue(enqueueDownload2);
            final ActivityMainBinding binding3 = activity.getBinding();
            final Snackbar snackbar = Snackbar.make(binding3.mainLibHost, activity.getResources().getString(R.string.update_is_downloading), Snackbar.LENGTH_SHORT);
            // MainActivityClickListener with kind 2 also does nothing on click, so this action
            // behaves like the one in the permission branch.
            snackbar.setAction("", new MainActivityClickListener(2));
            final ActivityMainBinding binding4 = activity.getBinding();
            snackbar.setAnchorView(binding4.bottomNavigation);
            snackbar.setActionTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.black, null));
            snackbar.show();
        }
    }
}
