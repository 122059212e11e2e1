/*
 * Adds one callback to IBaseView's EducationBen callbacks, with a what code identifying which
 * request replied.
 */
package com.calmemex.dyjtsj.my.education.view;

import com.calmemex.dyjtsj.my.education.ben.EducationBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

public interface EducationView extends IBaseView<EducationBen> {

    void requestSucceed(EducationBen educationBen, int what);

}
