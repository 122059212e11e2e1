/*
 * Hosts the education tabs, with one EducationFragment per title in the education_type_title
 * array, shown one at a time in R.id.content. Selecting a tab replaces the content with the
 * fragment at that position. The toolbar's right icon opens EducationDetailsActivity on its search
 * screen for the selected tab. The fragment list and the tabs are built from the same array in the
 * same order, so a tab's position is also its index in the list.
 */
package com.calmemex.dyjtsj.my.education.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.utils.StatusBarUtil;

import java.util.ArrayList;

public class EducationActivity extends AppCompatActivity {

    @BindView(R.id.tl_base_type)
    TabLayout tlBaseType;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.iv_toolbar_right)
    ImageView ivToolbarRight;
    private ArrayList<EducationFragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  //标准写法
        setContentView(R.layout.base_tab_layout);
        ButterKnife.bind(this);

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        setSupportActionBar(baseToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText(R.string.education_title);
        baseToolbar.setNavigationIcon(R.drawable.image_back);
        baseToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivToolbarRight.setImageResource(R.drawable.image_search);

        fragments = new ArrayList<>();
        for (int i = 0; i < getTabTitleArray().length; i++) {

            // Fragments are numbered from 1, so tab index 0 gets newInstance(1) and the third tab
            // gets newInstance(3).
            fragments.add(EducationFragment.newInstance(i + 1));

        }
        // The first fragment is shown directly because the listener is registered after the tabs
        // are added. The automatic selection of the first tab therefore fires no callback.
        addFragment(fragments.get(0));
        for (String title : getTabTitleArray()) {
            tlBaseType.addTab(tlBaseType.newTab().setText(title));
        }
        // 添加切换监听
        tlBaseType.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection replaces the container's content with the same instance kept in
                // the list, so a revisited tab gets back its existing fragment object.
                addFragment(fragments.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    protected void addFragment(Fragment fragment) {
        if (fragment != null) {
            // commitAllowingStateLoss lets the replace run even after state has been saved, at the
            // cost that the change may not survive a restore. A null fragment is ignored.
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    @NonNull
    private String[] getTabTitleArray() {
        return getResources().getStringArray(R.array.education_type_title);
    }

    @OnClick(R.id.iv_toolbar_right)
    public void onViewClicked() {
        Intent intent = new Intent(EducationActivity.this, EducationDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EducationDetailsActivity.EDUCATION_TYPE, 2);
        // Type 2 picks the search fragment in EducationDetailsActivity. The position is sent
        // 1-based to match the numbers given to the tab fragments, so the first tab sends 1.
        bundle.putInt(EducationDetailsActivity.EDUCATION_POSITION, tlBaseType.getSelectedTabPosition() + 1);
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
