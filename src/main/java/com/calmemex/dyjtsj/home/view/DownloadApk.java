/*
 * Downloads an APK over HTTP on a background thread and writes it to a timestamp-named file in the
 * app's private files folder. It hands the file to the system installer only when its package name
 * and signing certificates match the running app. HomeActivity builds it with a ProgressDialog and
 * a URL and runs it on a new Thread. run() sets the dialog's max and progress as each chunk
 * arrives and posts percent updates through show(). The constructor prepares the notification
 * channel and builder that show() reuses, so construction must come before run(). The
 * downloadedApk field is shared by run(), show() and installApk().
 */
package com.calmemex.dyjtsj.home.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.calmemex.dyjtsj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadApk implements Runnable {
    /**
     * Channel id used both when the channel is created and on every builder update in show(), so
     * the two uses must stay identical.
     */
    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";
    private String path = "";
    private String filePath = "";
    private ProgressDialog dialog;
    private String TAG;
    private Context context;
    /**
     * Set in run() before the first show() call, because show() puts its path into the
     * notification's tap intent; deleted again when the download fails or the signature check
     * rejects it.
     */
    private File downloadedApk;
    private NotificationManager notificationManager;
    /**
     * Built once in the constructor and reused by every show() call, so each progress update
     * changes and reposts the same builder.
     */
    NotificationCompat.Builder builder;
    /**
     * PendingIntent 请求码
     */
    int panddingNum = 1000;


    /**
     * Kept as fields rather than locals so the finally block in run() can close whichever stream
     * was opened and then null it.
     */
    InputStream is;
    FileOutputStream fos;


    /**
     * On Android O and above a notification can only be posted on a channel that exists, so the
     * channel is registered before the builder is bound to its id.
     */
    public DownloadApk(Context context, ProgressDialog dialog, String path) {
        this.path = path;
        this.dialog = dialog;
        this.context = context;

        //渠道注册

        if (notificationManager == null) {
            // In a newly constructed object notificationManager is still null here, so this block
            // runs on every construction.
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                // Sound is removed and importance lowered to LOW before the channel is registered,
                // so progress updates appear without sound.
                mChannel.setSound(null, null);
                mChannel.setImportance(NotificationManager.IMPORTANCE_LOW);

                if (notificationManager != null) {
                    //在这里注册了一个通道，如果有需求可以注册多个不同... ...的通知

                    notificationManager.createNotificationChannel(mChannel);
                    builder = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID);
                }
            } else {
                // Android versions before O have no channels, so the builder is created without an
                // id.
                builder = new NotificationCompat.Builder(context);
            }
        }
    }

    @Override
    public void run() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().get().url(path).build();
        try {
            Response response = client.newCall(request).execute();
            // Only a 2xx response is written to disk; any other status goes straight to closing
            // the response and dismissing the dialog.
            if (response.isSuccessful()) {
                Log.d(TAG, "开始下载apk");
                //下载文件
                //获取内容总长度
                long countLength = response.body().contentLength();
                // contentLength() is the byte count from the response headers, cast to int so the
                // dialog's max uses the same scale as the running byte total passed to
                // setProgress.
                dialog.setMax((int) countLength);
                // In the app's own folder, so no other app can replace the file once it is checked
                downloadedApk = new File(context.getFilesDir(), System.currentTimeMillis() + ".apk");
                fos = new FileOutputStream(downloadedApk);
                is = response.body().byteStream();
                //获取内容
                byte buffer[] = new byte[1024];
                int temp = 0;
                int progress = 0;
                // Posts the starting 0 % notification before any bytes are read.
                show("123", temp);
                // biaoshi is the next byte threshold, one hundredth of the total. Example: for
                // 50,000 bytes it starts at 500; the first 1024-byte read passes it, biaoshi
                // becomes 1000, and 1000 / 500 = 2 is shown as the percent.
                int biaoshi = (int) (countLength / 100);
                while ((temp = is.read(buffer)) != -1) {
                    try {
                        Thread.sleep(1);
                        fos.write(buffer, 0, temp);
                        fos.flush();
                        progress += temp;
                        dialog.setProgress(progress);
                        Log.i("info", "progress=" + progress);

                        // countLength >= 100 keeps countLength / 100 above zero for the division
                        // below. Each read raises the threshold by one step at most, so when a
                        // chunk spans several percent the shown value catches up over the
                        // following reads.
                        if (countLength >= 100 && progress > biaoshi) {
                            biaoshi += (int) (countLength / 100);
                            Log.i("info", "biaoshi=" + biaoshi);
                            try {
                                show("456", (int) (biaoshi / (countLength / 100)));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Fallback posts the raw threshold instead; show() caps any value
                                // above 100 at 100.
                                show("456", biaoshi);
                            }
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();

                    }
                }
                // The stream is closed and nulled before the check, so the archive is complete on
                // disk when it is parsed and the finally block does not close it a second time.
                fos.close();
                fos = null;
                // Only an archive with this app's package name and the same signer set is offered
                // to the installer; any other file is deleted.
                if (isSignedLikeThisApp(context, downloadedApk)) {
                    installApk(context, downloadedApk);
                } else {
                    Log.w(TAG, "apk package or signature does not match");
                    downloadedApk.delete();
                }
            }
            response.close();


        } catch (IOException e) {
            e.printStackTrace();
            // A failed or partial download is removed so no incomplete file is left in the files
            // folder.
            if (downloadedApk != null) {
                downloadedApk.delete();
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    is = null;
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    fos = null;
                }
            }
        }
        // Reached after success, rejection or an IOException, so the dialog closes once the
        // download ends in any of those ways.
        dialog.dismiss();

    }

    /**
     * Returns true only when the archive parses, carries signatures, names this app's package, and
     * has a signature set equal to the installed app's. Comparing sets ignores order and
     * duplicates, so signers {A,B} match {B,A}.
     */
    private boolean isSignedLikeThisApp(Context context, File apkFile) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // An installed app without signatures is rejected here, so two empty sets can never
            // count as a match.
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // The running package could not be looked up, which is treated as a mismatch.
            return false;
        }
    }

    /**
     * 安装apk
     */
    private void installApk(Context context, File apkFile) {
        downloadedApk = apkFile;
        // 隐式意图
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //7.0get到授权
        if (Build.VERSION.SDK_INT >= 24) {//大于或者等于7.0
            // Grant flags let the installer open the content URI for this one intent, as it cannot
            // read the private files folder directly.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            /**7.0以上要通过FileProvider将File转化为Uri*/
            Uri apkUri = FileProvider.getUriForFile(context, "com.calmemex.dyjtsj.fileProvider", apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        } else {//小于7.0
            // the installer reads the file itself; the folder stays closed to other apps' writes
            apkFile.setReadable(true, false);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Clamps the percent to at most 100 and reposts notification 313 with a tap intent to
     * TransparencyNewActivity that carries the APK path. panddingNum++ gives each call its own
     * request code, so each PendingIntent is distinct. The fixed id 313 replaces the earlier
     * notification instead of stacking, and setOnlyAlertOnce keeps later updates silent.
     */
    private void show(String tag, int num) {
        Intent intent = new Intent();
        if (num > 100) {
            num = 100;
        }
        // If building the intent throws, the exception is only logged and the notification is
        // still posted.
        try {
            intent.setClass(context, TransparencyNewActivity.class);
            intent.putExtra("intent", downloadedApk.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //绑定状态栏通知
        PendingIntent contentIntent = PendingIntent.getActivity(context, panddingNum++, intent, 0);
        //使用默认的声音,震动振动
        builder.setContentTitle("下载进度 " + num + " %")
                .setContentText("鼎电管家版本更新中")  //设置通知内容
                .setContentIntent(contentIntent)  //设置绑定意图 在状态栏点击可以触发意图
                .setTicker("鼎电管家版本更新中").setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.image_logo)
                .setChannelId(PUSH_CHANNEL_ID)
                .setDefaults(Notification.DEFAULT_ALL);
        builder.setOnlyAlertOnce(true);
        Notification notification = builder.build();
        if (notificationManager != null) {
            notificationManager.notify(313, notification);  //显示通知
        }
    }

}
