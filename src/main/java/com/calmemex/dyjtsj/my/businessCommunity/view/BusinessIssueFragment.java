/*
 * Builds a publish screen where the user enters a title and content, attaches images or one video,
 * and posts it through the presenter. Pressing the toolbar's right action checks the text. It then
 * either base64-encodes each image and hands it to the presenter, or posts the video file directly
 * over HTTP. Image results come back one at a time through uploadImage, which collects the
 * returned paths and lets countImageUpload send the post after the last one; the video path sends
 * the post from its HTTP response instead. startType picks the community or experience-sharing
 * request, and openType, set from the upload-type popup, picks images or video.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.pictureSelector.FullyGridLayoutManager;
import com.calmemex.dyjtsj.sample.pictureSelector.GridImageAdapter;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.uploadFile.HttpUtil;
import com.calmemex.dyjtsj.utils.uploadFile.ProgressListener;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import com.luck.picture.lib.config.PictureConfig;

/**
 * Acts as both the presenter's main view and its image-upload receiver; the two roles share
 * position and imageUrlList.
 */
public class BusinessIssueFragment extends BaseFragment<BusinessCommunityView, BusinessCommunityPresenter> implements BusinessCommunityView, UploadImageView {
    /**
     * Argument key under which newInstance stores the type that onCreate reads back into
     * startType.
     */
    private static final String START_TYPE = "START_TYPE";


    @BindView(R.id.et_business_issue_title)
    EditText etBusinessIssueTitle;
    @BindView(R.id.et_business_issue_content)
    EditText etBusinessIssueContent;
    @BindView(R.id.tv_business_issue_number)
    TextView tvBusinessIssueNumber;
    @BindView(R.id.rv_business_issue_picture)
    RecyclerView rvBusinessIssuePicture;

    /**
     * A value of 0 posts through communitySelect and 1 through experienceSharing; any other value
     * sends no request.
     */
    private int startType;

    /**
     * Captured when the right action is pressed and read later by the upload callbacks, so edits
     * made after pressing are not sent.
     */
    private String title, content;
    /**
     * Server paths of the images that uploaded successfully in the current round; it is cleared
     * after sending or on error.
     */
    private List<String> imageUrlList;
    /**
     * Media chosen in the picker, also given to the adapter as its list; after the first batch,
     * onActivityResult stops adding at nine entries.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Number of image results counted so far in the current round; it is reset to 0 after the post
     * is sent or on error.
     */
    private int position = 0;
    /**
     * A value of 0 means images, which are encoded and sent through the presenter; any other value
     * means video, whose file is posted by upLoadFile.
     */
    private int openType = 0;

    /**
     * Stays empty until a video upload response supplies the data field.
     */
    private String videoUrl = "";

    public static BusinessIssueFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(START_TYPE, type);
        BusinessIssueFragment fragment = new BusinessIssueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_issue_fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, startType keeps its default of 0.
        if (getArguments() != null) {
            startType = getArguments().getInt(START_TYPE);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("发布");
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightTitle("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so whitespace-only input counts as empty.
                title = etBusinessIssueTitle.getText().toString().trim();
                content = etBusinessIssueContent.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    Utils.showToast(getHoldingActivity(), "标题不能为空！");
                } else if (TextUtils.isEmpty(content)) {
                    Utils.showToast(getHoldingActivity(), "内容不能为空！");
                } else {
                    // With nothing selected, no request is sent at all.
                    if (selectList.size() > 0) {
                        for (LocalMedia media : selectList) {
                            try {
                                // Video mode uploads each item's original path; image mode sends
                                // the compressed file as base64.
                                if (openType != 0) {
                                    upLoadFile(media.getPath());
                                } else {
                                    mPresenter.loadImage(Utils.encodeBase64File(media.getCompressPath()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failed image still counts toward the total, like a failed upload.
                                if (openType == 0) {
                                    countImageUpload();
                                }
                            }
                        }
                    }

                }
            }
        });
        etBusinessIssueContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the full content text and shows it against 60; the count is for display
                // only and does not limit input.
                int num = etBusinessIssueContent.getText().toString().length();
                tvBusinessIssueNumber.setText(num + "/60");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initWidget();
        // Registers this fragment to receive the per-image results that uploadImage handles.
        mPresenter.setUploadImageView(this);
        imageUrlList = new ArrayList<>();


    }


    /**
     * Posts one file with HttpUtil. On a parsable response it sends the post with the returned
     * video URL and an empty image string.
     */
    public void upLoadFile(String picPath) {

        File file = new File(picPath);

        String url = "http://203.0.113.10:6005/api/user/VedioUpload";
        HttpUtil.postFile(url, new ProgressListener() {
            @Override
            public void onProgress(long progress, long max, boolean done) {
                // Called on each progress report; it only shows the loading indicator, and nothing
                // in this method dismisses it.
                showProgress();
            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed transfer only shows a toast; no post is sent.
                Utils.showToast(getHoldingActivity(), "上传视频失败，请重试!");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the body into a string once, before JSON parsing.
                String result = response.body().string();
                try {
                    JSONObject json = new JSONObject(result);
                    // getString throws when data is missing, which skips the post through the
                    // catch below.
                    videoUrl = json.getString("data");
                    // Uses the same startType mapping as countImageUpload, but always with an
                    // empty image string.
                    switch (startType) {
                        case 0:
                            mPresenter.communitySelect(title, content, "", videoUrl);
                            break;
                        case 1:
                            mPresenter.experienceSharing(title, content, "", videoUrl);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, file);
    }


    //上传方式（视频、照片）
    private void showPop() {
        View bottView = View.inflate(getHoldingActivity(), R.layout.select_video_or_photo_dialog, null);
        LinearLayout llSelectPicture = (LinearLayout) bottView.findViewById(R.id.ll_upload_photo);
        LinearLayout llSelectVideo = (LinearLayout) bottView.findViewById(R.id.ll_upload_video);
        ImageView ivClose = (ImageView) bottView.findViewById(R.id.iv_select_close);

        // Full-screen popup; the transparent background drawable lets outside touches dismiss it.
        final PopupWindow pop = new PopupWindow(bottView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams params = getHoldingActivity().getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is open; poponDismissListener restores
        // it.
        params.alpha = 0.5f;
        getHoldingActivity().getWindow().setAttributes(params);
        //添加pop窗口关闭事件
        pop.setOnDismissListener(new poponDismissListener());
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getHoldingActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        llSelectPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openType = 0;
                // Image mode lets the adapter hold up to nine grid entries.
                adapter.setSelectMax(9);
                selectPhoto();
                pop.dismiss();
            }
        });

        llSelectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openType = 1;
                // Video mode limits the adapter to a single entry.
                adapter.setSelectMax(1);
                selectVideo();
                pop.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

    }

    //添加pop窗口关闭事件
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Sets alpha back to 1 on every dismissal, whether it comes from a choice, the close
            // icon or an outside touch.
            WindowManager.LayoutParams params = getHoldingActivity().getWindow().getAttributes();
            params.alpha = 1f;
            getHoldingActivity().getWindow().setAttributes(params);
        }

    }


    /**
     * Opens the picker for a single video; the result arrives in onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void selectVideo() {
        PictureSelector.create(getHoldingActivity())
                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".JPEG")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径,可不填
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .videoQuality(0)// 视频录制质量 0 or 1 int
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the picker for images, one item per pick with a square crop; the results also come
     * back through onActivityResult.
     */
    private void selectPhoto() {
        PictureSelector.create(getHoldingActivity())
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    private void initWidget() {
        // Three-column grid backed by selectList, so list changes appear after
        // notifyDataSetChanged.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getHoldingActivity(), 3, GridLayoutManager.VERTICAL, false);
        rvBusinessIssuePicture.setLayoutManager(manager);

        adapter = new GridImageAdapter(getHoldingActivity(), onAddPicClickListener);
        adapter.setList(selectList);

        rvBusinessIssuePicture.setAdapter(adapter);

        //其实基本通过前几个方法已经拿到了相片或视频的result，这里只是对其进行回调在预览
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Maps the media type to 1 for an image, 2 for a video and 3 for audio; any
                    // other value does nothing.
                    int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mimeType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(getHoldingActivity()).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(getHoldingActivity()).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(getHoldingActivity()).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }


    /**
     * The grid's add tile always opens the image picker, whatever openType is.
     */
    public GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectPhoto();
        }
    };

    @Override
    public BusinessCommunityPresenter initPresenter() {
        return new BusinessCommunityPresenter(getHoldingActivity());
    }


    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getHoldingActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();

    }


    @Override
    public void loadDataSuccess(BusinessCommunityBen data) {
        // Shows the server's message and closes this screen after a successful post.
        Utils.showToast(getHoldingActivity(), data.getMsg());
        removeFragment();
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // Resets the counting round so that the next press starts from zero with no stale paths.
        position = 0;
        if (imageUrlList != null) {
            imageUrlList.clear();
        }
        Utils.showErrorToast(getHoldingActivity());

    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores cancelled picks and other request codes.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);

            // An empty list takes the whole batch without a cap. Otherwise, with 8 entries and 3
            // new items, only the first item is added, leaving 9.
            if (selectList.size() == 0) {
                selectList.addAll(list);
            } else {
                for (LocalMedia media : list) {
                    if (selectList.size() < 9) {
                        selectList.add(media);
                    }
                }
            }

            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadImage(AuthenticationBen data) {
        // Only a flag of 00 adds the returned path, but every result, including a failed one, is
        // counted below.
        if (data.getFlag().equals("00")) {
            imageUrlList.add(data.getPath());
        }

        countImageUpload();
    }

    /**
     * Counts one finished image and sends the post once every selected image is counted.
     */
    private void countImageUpload() {
        // With three images, results move position from 0 to 1 to 2. The third result finds 2
        // equal to size minus 1 and sends the post. The post goes out only if results number
        // exactly selectList.size(), so the list must not change during a round.
        if (position == selectList.size() - 1) {
            switch (startType) {
                case 0:
                    // When openType is 0, the collected paths are joined by Utils.ListToString and
                    // the video is left empty; otherwise the images are empty and videoUrl is
                    // used.
                    mPresenter.communitySelect(title, content, openType == 0 ? Utils.ListToString(imageUrlList) : "", openType == 0 ? "" : videoUrl);
                    break;
                case 1:
                    mPresenter.experienceSharing(title, content, openType == 0 ? Utils.ListToString(imageUrlList) : "", openType == 0 ? "" : videoUrl);
                    break;
            }
            // Resetting here lets another press start a fresh round.
            position = 0;
            imageUrlList.clear();
            return;
        }
        position++;
    }
}
