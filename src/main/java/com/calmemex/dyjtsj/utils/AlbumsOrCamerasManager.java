/*
 * Shows a two-item dialog, take a photo or choose from the album, and opens the picture selector
 * in the chosen mode for images only. The caller's request code is passed through, so the chosen
 * picture comes back to that activity's onActivityResult under the same code.
 */
package com.calmemex.dyjtsj.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Asks whether to take a photo or pick one from the album, then opens that with the caller's
 * request code; the picked image comes back to the activity's onActivityResult.
 */
public class AlbumsOrCamerasManager {
    /**
     * One shared instance; it holds no state, so every caller can use it.
     */
    private static final AlbumsOrCamerasManager INSTANCE = new AlbumsOrCamerasManager();

    public static AlbumsOrCamerasManager getInstance() {
        return INSTANCE;
    }

    public void showPop(Context context, final int requestCode) {
        // The context must be an Activity, or this cast throws ClassCastException.
        final Activity activity = (Activity) context;
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PictureSelector selector = PictureSelector.create(activity);
                        // which is the index of the tapped item: 0 is the first item (camera), and
                        // any other value opens the album limited to one picture.
                        if (which == 0) {
                            // forResult carries the caller's code, so one activity can run several
                            // pickers and tell their answers apart.
                            selector.openCamera(PictureMimeType.ofImage()).forResult(requestCode);
                        } else {
                            selector.openGallery(PictureMimeType.ofImage()).maxSelectNum(1)
                                    .selectionMode(PictureConfig.SINGLE).forResult(requestCode);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
