/*
 * Shows a course category screen with a banner and a two-column course grid. newInstance stores a
 * type in the arguments, onCreate reads it, and onCreateView binds the views and calls init, which
 * creates and attaches a presenter and requests courses for that type. Results come back through
 * requestSucceed, where the what code picks the target: 0 fills the grid or shows the server
 * message, and 1 fills the banner. Clicking a course or the "more" view opens
 * EducationDetailsActivity with a type and an optional course id.
 */
package com.calmemex.dyjtsj.my.education.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.education.ben.EducationBen;
import com.calmemex.dyjtsj.my.education.presenter.EducationPresenter;
import com.calmemex.dyjtsj.sample.utils.GlideImageLoader;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EducationFragment extends Fragment implements EducationView {

    /**
     * Public argument key for the course type that onCreate reads.
     */
    public static final String COURSE_TYPE = "COURSE_TYPE";

    @BindView(R.id.banner_image)
    Banner bannerImage;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_education_no_data)
    TextView tvEducationNoData;

    /**
     * Defaults to 0 when no arguments were given.
     */
    private int type;
    private EducationPresenter presenter;

    public static EducationFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(COURSE_TYPE, type);
        EducationFragment fragment = new EducationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(COURSE_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.education_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        rvEducation.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvEducation.addItemDecoration(new SpaceItemDecoration(0, 15));
        presenter = new EducationPresenter(getActivity());
        presenter.attachView(this);
        // The type is sent as its decimal string, together with the two fixed values "4" and "1".
        presenter.getTypeCourse("4", "1", type + "");
    }

    @Override
    public void showProgress() {
        // A dialog is shown only while LoadingCustom holds none, so a repeated showProgress call
        // does not open another.
        if (LoadingCustom.mLoadingProgress == null) {
            LoadingCustom.showLoading(getActivity());
        }
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void loadDataSuccess(EducationBen educationBen) {

    }

    @Override
    public void requestSucceed(final EducationBen educationBen, int what) {
        // A reply that arrives after onDestroyView is ignored, because the bound views are cleared
        // at that point.
        if (getView() == null) {
            return;
        }
        // Any what value other than 0 or 1 changes nothing.
        switch (what) {
            case 0:
                if (educationBen.getData() != null && educationBen.getData().size() > 0) {
                    // The adapter renders each DataBean of this reply, and every new reply
                    // replaces the previous adapter.
                    rvEducation.setAdapter(new CommonAdapter<EducationBen.DataBean>(getActivity(), R.layout.education_item, educationBen.getData()) {
                        @Override
                        protected void convert(ViewHolder holder, final EducationBen.DataBean dataBean, int position) {
                            Utils.setImageView(getActivity(), dataBean.getCurrImgurl(), (ImageView) holder.getView(R.id.iv_all_thumbnail));
                            holder.setText(R.id.tv_all_name, dataBean.getCurriculumTitle());
                            holder.setText(R.id.tv_all_author, dataBean.getNickName());
                            // The browse count is joined with "" so setText gets a String, not an
                            // int that would be read as a resource id.
                            holder.setText(R.id.tv_all_browse, dataBean.getBrowseNum() + "");
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Type 0 with the course id opens the details screen for this
                                    // item.
                                    startEducationDetailsActivity(0, dataBean.getCurrId() + "");
                                }
                            });
                        }
                    });
                } else {
                    // With no items, the reply's message is shown in the no-data text.
                    tvEducationNoData.setText(educationBen.getMsg());
                    tvEducationNoData.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (educationBen.getData() != null && educationBen.getData().size() > 0) {
                    bannerImage.setImageLoader(new GlideImageLoader());
                    List<String> images = new ArrayList<>();
                    for (int i = 0; i < educationBen.getData().size(); i++) {
                        // Each banner image is the fixed server prefix plus the item's image path,
                        // so index i in images matches index i in the data.
                        images.add("http://203.0.113.10:6005" + educationBen.getData().get(i).getImgUrl());
                    }
                    bannerImage.setImages(images);
                    bannerImage.setBannerStyle(0);
                    bannerImage.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The clicked position indexes back into the same data list, so the
                            // banner at position i opens item i's url.
                            Utils.startWeb(getActivity(), educationBen.getData().get(position).getUrl());
                        }
                    });
                    bannerImage.start();
                }
                break;
        }
    }

    private void startEducationDetailsActivity(int type, String currId) {
        Intent intent = new Intent(getActivity(), EducationDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("EDUCATION_TYPE", type);
        // currId is null when the "more" view is clicked.
        bundle.putString("EDUCATION_ID", currId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getActivity());
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getActivity(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the fragment holds no views after its view is destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_all_more)
    public void onViewClicked() {
        // Type 1 with no course id, unlike the type 0 and id sent by a grid item.
        startEducationDetailsActivity(1, null);
    }
}
