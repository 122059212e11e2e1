/*
 * Form for sending an evaluation text. The user types into the content field, and a counter shows
 * how many of 150 characters remain. The submit button hands the trimmed text to
 * SettingsPresenter.saveEncourage. The presenter reports back through the SettingsView callbacks,
 * which show or hide a loading overlay and toast the result. The screen closes itself only after a
 * successful save.
 */
package com.calmemex.dyjtsj.my.settings.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;
import com.calmemex.dyjtsj.my.settings.presenter.SettingsPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

public class SettingsEvaluateFragment extends BaseFragment<SettingsView,SettingsPresenter> implements SettingsView{
    @BindView(R.id.et_evaluate_content)
    EditText etEvaluateContent;
    @BindView(R.id.tv_evaluate_code)
    TextView tvEvaluateCode;

    public static SettingsEvaluateFragment newInstance(){
        Bundle args = new Bundle();
        SettingsEvaluateFragment fragment = new SettingsEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings_evaluate_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.settings_about_evaluate);
        getHoldingActivity().setTitleBack(true);

        etEvaluateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Counts the untrimmed field text, so spaces count too: 12 typed characters give
                // 150 - 12 = 138 remaining.
                int leng = etEvaluateContent.getText().toString().length();
                tvEvaluateCode.setText(getString(R.string.info_describe_content_length) +
                        (150 - leng) + getString(R.string.info_describe_word));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public SettingsPresenter initPresenter() {
        return new SettingsPresenter(getHoldingActivity());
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
    public void loadDataSuccess(SettingsBen data) {
        // On success the server message is toasted and removeFragment is called. On error the
        // fragment stays open, so the typed text is still there for a retry.
        Utils.showToast(getHoldingActivity(),data.getMsg());
        removeFragment();
    }

    @Override
    public void loadDataError(Throwable error) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(),message);
    }

    @OnClick(R.id.btn_evaluate_submit)
    public void onViewClicked() {
        // Trimming first means input made only of spaces is rejected here and never reaches the
        // presenter, even though the counter above still counted those spaces.
        String content = etEvaluateContent.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
           Utils.showToast(getHoldingActivity(),"内容不能为空");
            return;
        }
        mPresenter.saveEncourage(content);
    }
}
