/*
 * Drives the "my" tab: a header with the shop logo and name, an authentication prompt, and rows
 * that open account screens. onCreateView binds the views and attaches an InfoPresenter. Each
 * onResume calls getInfo, and the result arrives in requestSucceed, which fills the header from
 * the first data entry and shows or hides the prompt by response code. onViewClicked sends each
 * row to its activity, and the photo and name go through the authentication check first.
 */
package com.calmemex.dyjtsj.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.calmemex.dyjtsj.my.authentication.view.AuthenticationActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityActivity;
import com.calmemex.dyjtsj.my.capital.view.CapitalActivity;
import com.calmemex.dyjtsj.my.chat.view.ChatActivity;
import com.calmemex.dyjtsj.my.education.view.EducationActivity;
import com.calmemex.dyjtsj.my.info.ben.InfoBen;
import com.calmemex.dyjtsj.my.info.ben.InfoListBen;
import com.calmemex.dyjtsj.my.info.presenter.InfoPresenter;
import com.calmemex.dyjtsj.my.info.view.InfoActivity;
import com.calmemex.dyjtsj.my.info.view.InfoView;
import com.calmemex.dyjtsj.my.invite.view.InviteActivity;
import com.calmemex.dyjtsj.my.settings.view.SettingsActivity;
import com.calmemex.dyjtsj.service.view.ServiceActivity;
import com.calmemex.dyjtsj.shop.coupon.view.CouponActivity;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

public class HomeMyFragment extends Fragment implements InfoView {


    Unbinder unbinder;
    @BindView(R.id.iv_my_photo)
    ImageView ivMyPhoto;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_authentication)
    TextView tvMyAuthentication;

    private InfoPresenter presenter;

    public static HomeMyFragment newInstance() {
        Bundle args = new Bundle();
        HomeMyFragment fragment = new HomeMyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_my_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Attached once per created view and detached in onDestroyView after the views are
        // unbound.
        presenter = new InfoPresenter(getActivity());
        presenter.attachView(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the info on every resume, so the header and prompt are refreshed each time the
        // tab becomes visible again.
        presenter.getInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }

    @OnClick({R.id.iv_my_photo, R.id.tv_my_name, R.id.iv_my_settings, R.id.tv_my_authentication, R.id.tv_my_community, R.id.tv_my_coupon, R.id.tv_my_invite, R.id.tv_my_chat, R.id.tv_my_capital, R.id.tv_my_education, R.id.tv_my_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This case is empty and has no break, so a tap on the photo falls through and behaves
            // exactly like a tap on the name.
            case R.id.iv_my_photo: {
            }
            case R.id.tv_my_name:

                // When Utils.isAuthentication returns true, the info screen is not opened.
                if (Utils.isAuthentication(getActivity())) {
                    return;
                }
                startActivity(new Intent(getActivity(), InfoActivity.class));
                break;
            case R.id.iv_my_settings://设置
                startActivity(new Intent(getActivity(), SettingsActivity.class));

                break;
            case R.id.tv_my_authentication://认证
                startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                break;
            case R.id.tv_my_community://商学院
                startActivity(new Intent(getActivity(), BusinessCommunityActivity.class));
                break;
            case R.id.tv_my_coupon://优惠券
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.tv_my_invite://邀请码
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
            case R.id.tv_my_chat://聊天记录
                startActivity(new Intent(getActivity(), ChatActivity.class));

                break;
            case R.id.tv_my_capital://资金记录
                startActivity(new Intent(getActivity(), CapitalActivity.class));
                break;
            case R.id.tv_my_education://教育基金
                startActivity(new Intent(getActivity(), EducationActivity.class));

                break;
            case R.id.tv_my_service://客服
                // Opens the service chat with TYPE 3 and a fixed name. Unlike the chat list path,
                // it passes no TYPE_ID and sets no CHAT_PHOTO.
                Intent intent = new Intent(getActivity(), ServiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE", 3);
                bundle.putString("CHAT_NAME", "客服");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }
    }


    @Override
    public void showProgress() {
            // Shows the loading dialog on every request, including each resume, with no first-load
            // check.
            LoadingCustom.showLoading(getActivity());

    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();

    }

    @Override
    public void loadDataSuccess(InfoBen bean) {

    }

    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getActivity());
    }

    @Override
    public void showMessage(String str) {
        // Ignores the message text and only reveals the authentication prompt.
        tvMyAuthentication.setVisibility(View.VISIBLE);

    }

    @Override
    public void requestSucceed(InfoBen bean, int requestCode) {
           // Only the first entry is used. A null or empty list leaves the previous photo and name
           // in place.
           if (bean.getData() != null && bean.getData().size() > 0) {
            InfoListBen data = bean.getData().get(0);
            Utils.setCircleImageView(getActivity(), data.getsLogo(), ivMyPhoto);
            tvMyName.setText(data.getShopname());
        }
        // Codes "0" and "3" show the authentication prompt and "1" and "2" hide it. Any other code
        // leaves its visibility as it was.
        switch (bean.getCode()) {
            case "0":
                tvMyAuthentication.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvMyAuthentication.setVisibility(View.GONE);


                break;
            case "2":
                tvMyAuthentication.setVisibility(View.GONE);
                break;
            case "3":
                tvMyAuthentication.setVisibility(View.VISIBLE);

                break;
        }
    }
}
