/*
 * Chooses the first fragment from the extras read in handleIntent. EDUCATION_TYPE 0 opens the
 * details for EDUCATION_ID, 1 opens the full course list, and any other value opens the search
 * fragment for EDUCATION_POSITION.
 */
package com.calmemex.dyjtsj.my.education.view;

import android.content.Intent;
import android.os.Bundle;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class EducationDetailsActivity extends AppActivity {

    public static final String EDUCATION_TYPE = "EDUCATION_TYPE";
    public static final String EDUCATION_POSITION = "EDUCATION_POSITION";
    public static final String EDUCATION_ID = "EDUCATION_ID";

    private int type; //跳转类型
    private int position;
    private String educationId;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt(EDUCATION_TYPE);
            position = bundle.getInt(EDUCATION_POSITION);
            educationId = bundle.getString(EDUCATION_ID);
        }
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // With no extras the fields keep their defaults, type 0 and a null id, so the details
        // fragment is chosen. The choice depends on handleIntent having filled the fields before
        // this runs.
        if (type == 0) {
            return EducationDetailsFragment.newInstance(educationId);
        } else if (type == 1) {
            return EducationAllFragment.newInstance();
        } else {
            return EducationSearchFragment.newInstance(position);
        }

    }
}
