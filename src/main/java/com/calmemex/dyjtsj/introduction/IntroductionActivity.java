/*
 * Shows a three-page introduction pager and then sends the user on to the login/register screen or
 * the home screen. The "IS_FIRST_STARTUP" preference, which defaults to true, decides whether the
 * intro is meant to appear. It is set to false once the pager is built, so later launches call
 * startLogin from onCreate straight away. startLogin picks its target by whether a user id is
 * stored, and finishes this activity.
 */
package com.calmemex.dyjtsj.introduction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.home.view.HomeActivity;
import com.calmemex.dyjtsj.loginAndRegister.view.LoginAndRegisterActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import java.util.ArrayList;

/**
 * 介绍页
 */
public class IntroductionActivity extends AppCompatActivity {
    @BindView(R.id.guide_ViewPager)
    ViewPager guideViewPager;

    private ArrayList<View> mViewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        ButterKnife.bind(this);

        // A missing key reads as true, so a fresh install counts as a first launch.
        if (!SharedPreferencesUtils.get("IS_FIRST_STARTUP", true)) {
            startLogin();
        }

        mViewList = new ArrayList<>();
        getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(this);
        View indicator1 = inflater.inflate(R.layout.we_indicator1, null);
        View indicator2 = inflater.inflate(R.layout.we_indicator2, null);
        View indicator3 = inflater.inflate(R.layout.we_indicator3, null);

        // Only the third page has the enter button, so the user must swipe to the last page to
        // leave the intro.
        Button btn_into = indicator3.findViewById(R.id.btn_into);
        btn_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLogin();
            }
        });

        mViewList.add(indicator1);
        mViewList.add(indicator2);
        mViewList.add(indicator3);

        ViewPagerAdapter adapter = new ViewPagerAdapter(mViewList);

        guideViewPager.setAdapter(adapter);
        // Written only after the pager is set up, so the intro counts as shown from this point.
        SharedPreferencesUtils.put("IS_FIRST_STARTUP", false);
    }


    //启动界面
    private void startLogin() {
        Intent intent;
        // A null or empty stored user id means no one is logged in, so the login/register screen
        // is chosen.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getUserId())) {
            intent = new Intent(IntroductionActivity.this, LoginAndRegisterActivity.class);
        } else {
            intent = new Intent(IntroductionActivity.this, HomeActivity.class);
        }
        startActivity(intent);
        // Finishing removes the intro from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
