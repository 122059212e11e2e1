/*
 * Static helpers the screens share, with no state of their own. They show toasts and dialogs,
 * check certification and scroll position, and build the socket message body. They also start
 * share, web and call intents, read version and file data, and load images through Glide. Image
 * addresses go through imageUrl, which makes a server-relative path absolute and then swaps the
 * host via hostUrl.
 */
package com.calmemex.dyjtsj.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.service.view.BackService;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers the screens share: toasts, dialogs, images, the socket message body and small checks.
 */
public class Utils {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, @StringRes int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A request failed on the network. */
    public static void showErrorToast(Context context) {
        showToast(context, R.string.text_network_linking);
    }

    /**
     * True while the shop is not certified (its shopkeeper id is "0"); says so.
     */
    public static boolean isAuthentication(Context context) {
        // The constant is compared first, so a null id counts as certified; callers stop when this
        // returns true.
        if ("0".equals(SharedPreferencesUtils.getShopkeeperId())) {
            showToast(context, R.string.authentication_unverified);
            return true;
        }
        return false;
    }

    /** True when the list's last item is fully shown and the list can't scroll further. */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        // Example: extent 500 plus offset 1500 reaches range 2000, so the list is at its bottom.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }

    /** The chat socket's message body: {"type", "msg", "shopId"}. */
    public static String getJsonObject(String type, String msg, String shopId) {
        JSONObject object = new JSONObject();
        try {
            // A null value removes the key from JSONObject, so a null field is left out of the
            // body instead of sent as null.
            object.put("type", type);
            object.put("msg", msg);
            object.put("shopId", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public static String ListToString(List<?> list) {
        StringBuilder builder = new StringBuilder();
        // Example: [1, 2, 3] gives "1,2,3"; an empty list gives ""; a null element is written as
        // "null".
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    /** Shows or hides the section under its title; the title's arrow tells which. */
    public static void setVisibility(LinearLayout section, TextView title, Context context) {
        // Anything not VISIBLE, whether INVISIBLE or GONE, counts as hidden and is shown; a
        // visible section becomes GONE.
        boolean show = section.getVisibility() != View.VISIBLE;
        section.setVisibility(show ? View.VISIBLE : View.GONE);
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, show ? R.drawable.image_up : R.drawable.image_down, 0);
    }

    /**
     * onAffirm runs on confirm; the cancel button only dismisses the dialog.
     */
    public static void showNormalDialog(Context context, String message, DialogInterface.OnClickListener onAffirm) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.text_affirm, onAffirm)
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }

    public static void showShare(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void startWeb(Context context, String url) {
        // Throws ActivityNotFoundException when no app can open the address.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void callPhone(Activity activity, String phone) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission, or it throws
        // SecurityException.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /** The app's versionName. */
    public static String packageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name if the package can't be looked up.
            return "";
        }
    }

    /** A file's bytes as Base64 text, as upImg takes them. */
    public static String encodeBase64File(String path) throws IOException {
        FileInputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads the whole file into memory; read returns -1 at the end, which stops the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the text on one line, with no line breaks inside the encoding.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } finally {
            // The stream is closed even when reading or encoding fails.
            in.close();
        }
    }

    public static Bitmap getLocalBitmap(String path) {
        // Returns null when the file is missing or can't be decoded.
        return BitmapFactory.decodeFile(path);
    }

    public static double round(double value, int scale) {
        // valueOf goes through the double's decimal text, so round(2.345, 2) gives 2.35 rather
        // than the 2.34 the raw binary value would round to.
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** An address on the server the code names, at the host the dyjtsj.host setting gives. */
    public static String hostUrl(String url) {
        // Replaces every occurrence of the fixed host text in the address with BackService.HOST.
        return url.replace("203.0.113.10", BackService.HOST);
    }

    /** The server gives its own pictures' addresses relative to it; a full address stays as it is. */
    private static String imageUrl(String url) {
        // Example: "/img/a.png" gets the server base prefixed before the host is swapped; a null
        // url stays null.
        return url != null && url.startsWith("/") ? hostUrl("http://203.0.113.10:6005" + url) : url;
    }

    public static void setImageView(Context context, String url, ImageView imageView) {
        // The placeholder shows while loading, error on a failed load, and fallback when the url
        // is null.
        GlideApp.with(context).load(imageUrl(url)).placeholder(R.drawable.image_print_loading)
                .error(R.drawable.image_print_fail).fallback(R.drawable.image_print_fail).into(imageView);
    }

    public static void setCircleImageView(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(imageUrl(url)).circleCrop().placeholder(R.drawable.image_print_loading)
                .error(R.drawable.image_print_fail).fallback(R.drawable.image_print_fail).into(imageView);
    }
}
