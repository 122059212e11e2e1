/*
 * Edits the store description: the current text arrives as an argument, a watcher shows how many
 * of 150 characters remain, and the toolbar's save button sends the text through this fragment's
 * own InfoPresenter. Saving needs non-empty text and a checked checkbox. On success it shows a
 * toast and closes itself. Errors and server messages come out as toasts.
 */
package com.calmemex.dyjtsj.my.info.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.info.ben.InfoBen;
import com.calmemex.dyjtsj.my.info.presenter.InfoPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

/**
 * 店铺描述
 */

public class InfoDescribeFragment extends BaseFragment<InfoView, InfoPresenter> implements InfoView {


    @BindView(R.id.et_describe_content)
    EditText etDescribeContent;
    @BindView(R.id.cb_describe)
    CheckBox cbDescribe;
    @BindView(R.id.tv_describe_code)
    TextView tvDescribeCode;

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String DESCRIBE_CONTENT = "DESCRIBE_CONTENT";

    /**
     * Stays empty without arguments; if the key is missing, getString gives null, which
     * TextUtils.isEmpty in initView also accepts.
     */
    private String describe = "";

    public static InfoDescribeFragment newInstance(String describe) {
        Bundle args = new Bundle();
        args.putString(DESCRIBE_CONTENT, describe);
        InfoDescribeFragment fragment = new InfoDescribeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            describe = getArguments().getString(DESCRIBE_CONTENT);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.info_describe);
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightTitle(R.string.text_save, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text puts an error on the field, and an unchecked box only shows a toast;
                // nothing is sent in either case.
                if (TextUtils.isEmpty(getPostscript())) {
                    etDescribeContent.setError(getString(R.string.info_describe_empty));
                    return;
                }
                if (cbDescribe.isChecked()) {
                    mPresenter.changePostscript(getPostscript());
                } else {
                    Toast.makeText(getHoldingActivity(), R.string.info_save_toast, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Added before the prefill below so that setText also updates the counter. The count is
        // 150 minus the current length: 40 characters typed shows 110.
        etDescribeContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int size = getPostscript().length();
                tvDescribeCode.setText(getString(R.string.info_describe_content_length) + (150 - size) + getString(R.string.info_describe_word));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The field is left blank when describe is empty or equals that fixed string.
        if (!TextUtils.isEmpty(describe) && !describe.equals("暂无店铺描述")){
            etDescribeContent.setText(describe);
        }

    }

    @NonNull
    private String getPostscript() {
        // Not trimmed, so spaces count toward the length and pass the empty check.
        return etDescribeContent.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.info_describe_fragment;
    }

    @Override
    public InfoPresenter initPresenter() {
        // Each fragment makes its own presenter, so this requestType starts at 0 and is not shared
        // with InfoFragment.
        return new InfoPresenter(getHoldingActivity());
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
    public void loadDataError(Throwable ex) {
        // Shows a generic error toast; the throwable itself is not shown.
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void loadDataSuccess(InfoBen infoBen) {

    }


    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }

    @Override
    public void requestSucceed(InfoBen infoBen, int requestType) {
        // Every success tag is handled alike: a fixed toast, then the fragment is removed.
        Utils.showToast(getHoldingActivity(), "保存成功");
        removeFragment();
    }
}
