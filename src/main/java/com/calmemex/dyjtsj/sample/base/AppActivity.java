/*
 * Base screen that inflates a shared layout holding a toolbar and a fragment container, binds the
 * toolbar's child views, styles the status bar, and places the first fragment. Subclasses supply
 * that fragment through getFirstFragment and may read the launching intent in handleIntent, which
 * runs before the fragment is created. The public setters let fragments reshape the toolbar.
 * Setting a title hides the right-side widgets, while the right text, the right images and the
 * edit field are shown on demand, each with its own click listener.
 */
package com.calmemex.dyjtsj.sample.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.utils.StatusBarUtil;

public abstract class AppActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_right) ImageView ivToolbarRight;
    @BindView(R.id.iv_toolbar_right_1) ImageView ivToolbarRight1;
    @BindView(R.id.tv_toolbar_right) TextView tvToolbarRight;
    @BindView(R.id.base_toolbar) Toolbar baseToolbar;
    @BindView(R.id.et_base_toolbar) EditText etBaseToolbar;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_base;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because every bound id is looked up in
        // it and a missing view makes the bind fail.
        setContentView(getContentViewId());

        ButterKnife.bind(this);
        //状态栏透明和间距处理
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        //统一初始化toolbar
        setSupportActionBar(baseToolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just installed the
        // toolbar. The built-in title is turned off so that tvToolbarTitle is the only title
        // shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //处理传入的Intent
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
        //初始化fragment
        if (getSupportFragmentManager().getFragments() == null || getSupportFragmentManager().getFragments().size() == 0){
            BaseFragment fragment = getFirstFragment();
            if (fragment != null) {
                addFragment(fragment);
            }
        }
    }


    protected void handleIntent(Intent intent) {
    }

    protected abstract BaseFragment getFirstFragment();


    /**
     * Passing false does nothing, so an icon set by an earlier call with true stays in place.
     */
    public void setTitleBack(boolean back) {
        if (back) {
            baseToolbar.setNavigationIcon(R.drawable.image_back);
            baseToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeFragment();
                }
            });
        }
    }

    /**
     * An empty title keeps the previous text, but the right-side views are still hidden. Unlike
     * the resource overload, this one does not force the title visible.
     */
    public void setToolbarTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvToolbarTitle.setText(title);
        }
        setToolbarDefault();
    }

    public void setToolbarTitle(@StringRes int strID) {
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(strID);
        setToolbarDefault();
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so a widget under a
     * hidden toolbar keeps its current visibility.
     */
    private void setToolbarDefault() {
        if (tvToolbarRight.isShown()) tvToolbarRight.setVisibility(View.GONE);
        if (ivToolbarRight.isShown()) ivToolbarRight.setVisibility(View.GONE);
        if (ivToolbarRight1.isShown()) ivToolbarRight1.setVisibility(View.GONE);
        if (etBaseToolbar.isShown()) etBaseToolbar.setVisibility(View.GONE);
    }

    /**
     * An empty title leaves both the view and its listener untouched.
     */
    public void setRightTitle(String title, View.OnClickListener l) {
        if (!TextUtils.isEmpty(title)) {
            tvToolbarRight.setVisibility(View.VISIBLE);
            tvToolbarRight.setText(title);
            tvToolbarRight.setOnClickListener(l);
        }
    }

    public void setRightTitle(@StringRes int strID, View.OnClickListener l) {
        tvToolbarRight.setVisibility(View.VISIBLE);
        tvToolbarRight.setText(strID);
        tvToolbarRight.setOnClickListener(l);
    }

    public void setRightImage(@DrawableRes int resID, View.OnClickListener l) {
        ivToolbarRight.setVisibility(View.VISIBLE);
        ivToolbarRight.setImageResource(resID);
        ivToolbarRight.setOnClickListener(l);
    }

    public void setRightImage1(@DrawableRes int resID, View.OnClickListener l) {
        ivToolbarRight1.setVisibility(View.VISIBLE);
        ivToolbarRight1.setImageResource(resID);
        ivToolbarRight1.setOnClickListener(l);
    }

    public void setToolbarVisible(boolean isVisible) {
        baseToolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows either the edit field or the title, never both: true shows the field and hides the
     * title.
     */
    public void setEtBaseToolbar(boolean isVisibility) {
        etBaseToolbar.setVisibility(isVisibility?View.VISIBLE:View.GONE);
        tvToolbarTitle.setVisibility(isVisibility?View.GONE:View.VISIBLE);
    }

    public String getEtString() {
        return etBaseToolbar.getText().toString();
    }

    public EditText getEtBaseToolbar() {
        return etBaseToolbar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public TextView getTvToolbarRight() {
        return tvToolbarRight;
    }
}
