/*
 * Static helpers for saving and sharing chat-app statuses; the static block fixes four paths, two
 * hidden status source folders and two save folders under public Pictures. Each ad method creates
 * and requests its own loader, and native results flow into NativeAdLoadedListener for a given
 * TemplateView. File methods turn paths into content URIs through a FileProvider whose authority
 * is the app's package name, then hand them to other apps by intent. saveImage and saveVideo write
 * through MediaStore on Android Q and later and through file streams before, where they create at
 * most the last folder level, so createFolder may be needed first.
 */
package app.ads;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.torlera.whats.web.scan.R;
import com.torlera.whats.web.scan.nativetemplates.TemplateView;

import d.b.a.a.a.g;
import d.d.b.a.e.a.bb;
import d.d.b.a.e.a.ck2;
import d.d.b.a.e.a.d5;
import d.d.b.a.e.a.hk2;
import d.d.b.a.e.a.sk2;
import d.d.b.a.e.a.vj2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StatusUtils {
    /**
     * Sources are the chat app's hidden .Statuses folders for the regular and business variants,
     * and saver paths sit in the app's own folder under public Pictures. All four are computed
     * once, when the class initializes.
     */
    public static final String statusDirectory;
    public static final String statusSaverDirectory;
    public static final String businessStatusDirectory;
    public static final String businessStatusSaverDirectory;

    static {
        statusDirectory = Environment.getExternalStoragePublicDirectory("WhatsApp") + "/Media/.Statuses";
        StringBuilder sb = new StringBuilder();
        // toString() gives the absolute path, so statusSaverDirectory is Pictures, a separator,
        // then the app folder and Status Saver.
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString());
        sb.append(File.separator);
        sb.append("Torlera/Status Saver");
        statusSaverDirectory = sb.toString();
        businessStatusDirectory = Environment.getExternalStoragePublicDirectory("WhatsApp Business") + "/Media/.Statuses";
        // Built like statusSaverDirectory but inline, ending in a Business Status Saver subfolder
        // beside it.
        businessStatusSaverDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "Torlera/" + "Business Status Saver";
    }
    /**
     * Each call makes its own e_2, sets adUnitId through c, attaches the load listener and then
     * starts exactly one request.
     */
    public static void showInterstitialAd(Context context, String adUnitId){
        d.d.b.a.a.v.e_2 interstitialAd = new d.d.b.a.a.v.e_2(context);
        interstitialAd.c(adUnitId);
        // The ad shows once it has loaded.
        interstitialAd.a.a(new d.d.b.a.a.c_2() {
            @Override
            public void onAdLoaded() {
                interstitialAd.d();
            }
        });
        // The request is built with default options by c_2.a().a(), and its a field is what the
        // load call receives.
        d.d.b.a.a.v.c_2 adRequest = new d.d.b.a.a.v.c_2.a().a();
        interstitialAd.a.c(adRequest.a);
    }

    /**
     * Builds a loader for a fixed unit id, wraps a NativeAdLoadedListener for templateView in d5
     * and registers it, then builds the loader and issues one request. A RemoteException while
     * registering is only logged, so loading still goes ahead without the listener.
     */
    public static void loadNativeAd(final Context context, TemplateView templateView){

        g.l(context, "context cannot be null");
        vj2 clientApi = hk2.j.b;
        bb adapterCreator = new bb();
        // The result of b(context, false) is cast to sk2, so any other returned type throws
        // ClassCastException here.
        sk2 adLoaderBuilder = (sk2) new ck2(clientApi, context,"ca-app-pub-0000000000000000/0000000000", adapterCreator).b(context, false);
        NativeAdLoadedListener nativeAdCallback = new NativeAdLoadedListener(context,templateView);

        try {
            adLoaderBuilder.X0(new d5(nativeAdCallback));
        } catch (RemoteException e2) {
            g.A2("Failed to add google native ad listener", e2);
        }

        d.d.b.a.a.d_2 adLoader = null;
        try {
            adLoader = new d.d.b.a.a.d_2(context, adLoaderBuilder.e3());
        } catch (RemoteException e2) {
            g.w2("Failed to build AdLoader.", e2);
        }
        //noinspection ConstantConditions
        adLoader.a(new d.d.b.a.a.e_2.a().a());
    }

    /**
     * Pictures and dirName are joined with no separator, so dirName should start with "/", e.g.
     * "/Torlera" gives "Pictures/Torlera". On Q and later this also inserts a MediaStore image
     * row under that path.
     */
    public static void createFolder(Context context, String dirName) {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + dirName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + dirName);
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        File folder = new File(path);
        boolean success = true;
        // mkdirs also creates missing parents, so a nested name such as "/A/B" works, and a folder
        // that already exists counts as success.
        if (!folder.exists()) {
            success = folder.mkdirs();
        }
        if (!success) {
            Log.e("DirectoryLog :: ", "Problem creating folder");
        }
        // Logged at error level on every call, whether or not creation succeeded, with the
        // folder's full path.
        Log.e("FT :: ", "creating folder" + folder.getPath());
    }
    /**
     * Probes with getPackageInfo and flags 0; only NameNotFoundException maps to false, and any
     * other exception propagates. From Android 11 on, the answer also depends on the package
     * visibility the caller declares.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName,0);
            return true;
        }catch (PackageManager.NameNotFoundException e){
            return false;
        }
    }
    public static void openFile(String sourcePath, Context context, String type) {
        File file = new File(sourcePath);
        // The package name serves as the FileProvider authority, so the manifest provider must
        // declare that authority and its paths must cover sourcePath; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context,context.getPackageName(),file);
        Intent openIntent = new Intent(Intent.ACTION_VIEW,fileUri);
        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setDataAndType keeps the URI and adds the MIME type; calling setType alone would clear
        // the data set by the constructor.
        openIntent.setDataAndType(fileUri, type);

        // If no activity handles the type, ActivityNotFoundException is thrown to the caller.
        context.startActivity(openIntent);
    }

    /**
     * whatsappType is a package name. If it is installed, this opens that package's Conversation
     * activity directly, passing the number plus a fixed user-id suffix as the jid extra;
     * otherwise it shows a toast and opens the package's store-details page, which needs a store
     * app to resolve.
     */
    public static void openWhatsAppChat(Context context, String whatsappType, String number){
        if (isAppInstalled(context, whatsappType)){
            Intent chatIntent = new Intent(Intent.ACTION_MAIN);
            chatIntent.setComponent(new ComponentName(whatsappType,"com.whatsapp.Conversation"));
            chatIntent.putExtra("jid",number+"@s.whatsapp.net");
            context.startActivity(chatIntent);
        }else{
            Uri uri = Uri.parse("market://details?id=" + whatsappType);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(context,"WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            context.startActivity(marketIntent);
        }
    }
    public static void openWhatsApp(Context context, String whatsApp, View view){
        // Null when the package is missing or has no launcher activity; both cases fall through to
        // the store page, with a Snackbar on view.
        Intent linkToWhatsApp = context.getPackageManager().getLaunchIntentForPackage(whatsApp);
        if (linkToWhatsApp != null){
            // NEW_TASK lets the launch work from a non-activity context.
            linkToWhatsApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        } else{
            Uri uri = Uri.parse("market://details?id=" + whatsApp);
            linkToWhatsApp = new Intent(Intent.ACTION_VIEW, uri);
            Snackbar.make(view, "WhatsApp not installed", Snackbar.LENGTH_SHORT).show();
        }

        // Both branches reach this single start call.
        context.startActivity(linkToWhatsApp);
    }
    public static void shareToWhatsApp(Context context, String sourcePath, String whatsapp, String type, View view){
        // The FileProvider's content URI lets the receiving app read the file.
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName(), new File(sourcePath));
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // Overwritten by setType(type) below, so only the caller's MIME type is sent.
        sendIntent.setType("text/plain");
        // setPackage limits resolution to that one app; if it is missing, startActivity throws
        // ActivityNotFoundException, which is caught below.
        sendIntent.setPackage(whatsapp);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "");
        sendIntent.putExtra(Intent.EXTRA_STREAM,
                fileUri);
        sendIntent.setType(type);
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        try {
            context.startActivity(sendIntent);

        } catch (android.content.ActivityNotFoundException ex) {
            Snackbar.make(view,"Whatsapp have not been installed.",Snackbar.LENGTH_SHORT).show();
        }
    }
    /**
     * On Q and later the PNG goes to MediaStore under Pictures/Torlera/folder, named name; before
     * Q it is written to that public path as name + ".png". mkdir creates only the last level, so
     * Pictures/Torlera must already exist.
     */
    public static void saveImage(Context context, Bitmap bitmap, String name, String folder) throws IOException {
        OutputStream fos;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Torlera/" + folder);
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            fos = resolver.openOutputStream(imageUri);
        } else {
            String imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "Torlera/"+folder;
            File file = new File(imageDir);
            if (!file.exists()) {
                // The result of mkdir is ignored; a failure surfaces as FileNotFoundException from
                // the FileOutputStream below, which leaves the method as an IOException.
                file.mkdir();
            }
            File image = new File(imageDir, name + ".png");
            fos = new FileOutputStream(image);
        }
        // Quality 100 has no effect for lossless PNG; the toast shows only when compress succeeds,
        // while the stream is flushed either way and closed even when writing fails.
        try (fos) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)){
                Toast.makeText(context,"Image Saved Successfully", Toast.LENGTH_SHORT).show();
            }

            fos.flush();
        }
    }
    /**
     * Q and later: inserts a video row, copies sourcePath through its file descriptor in 8 KiB
     * chunks, then sets IS_PENDING to 0. A failed copy removes the row and throws IOException.
     * Before Q: copies in 1 KiB chunks to Pictures/Torlera/folder/name; name gets no
     * extension added, the folder is not created here, and a missing source is skipped silently.
     */
    public static void saveVideo(Context context, String sourcePath, String name, String folder) throws IOException {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Torlera/" + folder);
            Uri uri = resolver.insert(MediaStore.Video.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            // Resources close in reverse order, source first and descriptor last, before the catch
            // block runs, so the row is deleted only after its descriptor is closed.
            try (ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "w");
                 FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                 FileInputStream inputStream = new FileInputStream(sourcePath)) {
                int read = 0;
                int bufferSize = 1024 * 8;
                byte[] buffer = new byte[bufferSize];
                // A 20000-byte source is copied as 8192, 8192 and 3616 bytes, and then read
                // returns -1 and ends the loop.
                while ((read = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, read);
                }
                Toast.makeText(context, "Video Saved Successfully", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // No empty or partial video is left behind.
                context.getContentResolver().delete(uri, null, null);
                throw new IOException("Video not saved", e);
            }
            // values still holds the name, type and path, so it is cleared to send IS_PENDING
            // alone in the update.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
        } else {
            String folderToSave = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "Torlera/" + folder;
            File sourceLocation = new File(sourcePath);
            // The pre-Q target keeps name exactly; a missing folder makes FileOutputStream throw
            // FileNotFoundException, which leaves the method as an IOException.
            File targetLocation = new File(folderToSave, name);
            if (sourceLocation.exists()) {
                try (InputStream in = new FileInputStream(sourceLocation);
                     OutputStream out = new FileOutputStream(targetLocation)) {
                    byte[] buf = new byte[1024];
                    int len;
                    // Same copy loop as above but with 1024-byte reads, so a 2500-byte source goes
                    // as 1024, 1024 and 452 bytes.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    Toast.makeText(context, "Video Saved Successfully", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * Sends the FileProvider URI as EXTRA_STREAM with a wildcard type; createChooser shows the
     * picker every time, even when a default handler is set.
     */
    public static void shareFile(String localPath, Context context){
        File file = new File(localPath);
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);

        intentShareFile.setType("*/*");
        intentShareFile.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.getPackageName(),
                        file));

        context.startActivity(Intent.createChooser(intentShareFile, "Share File!"));
    }

    /**
     * The dialog comes from an empty builder and is configured directly: Yes runs positive and No
     * runs negative, each before dismissing. Cancelling the dialog without a button runs neither.
     */
    public static void showConfirmDialog(String title, String message, final Context context, Runnable positive,Runnable negative){
        AlertDialog.Builder alertDialog= new AlertDialog.Builder(context);
        final AlertDialog dialog = alertDialog.create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.yes),  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                positive.run();
                dialogInterface.dismiss();
            }
        });
         // Same run-then-dismiss behavior as the positive button, through the shared listener
         // class.
         dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.no), new RunnableClickListener(negative));
        dialog.show();

    }

}
