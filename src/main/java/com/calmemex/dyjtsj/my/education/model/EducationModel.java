/*
 * Each method passes its string arguments unchanged to the matching call on the service interface
 * from RetrofitFactory's singleton. It returns the resulting Observable of EducationBen without
 * choosing threads or subscribing, so the presenter decides scheduling. The class holds no fields,
 * so one instance can serve any number of calls.
 */
package com.calmemex.dyjtsj.my.education.model;

import com.calmemex.dyjtsj.my.education.ben.EducationBen;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;

import io.reactivex.Observable;

public class EducationModel {

    public EducationModel() {

    }


    public Observable<EducationBen> getEducationSlideshow(String code,String pcode) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getEducationSlideshow(code,pcode);
    }

    public Observable<EducationBen> getCourse(String pageSize,String pageNo) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getCourse(pageSize,pageNo);
    }

    public Observable<EducationBen> getTypeCourse(String pageSize,String pageNo,String type) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getTypeCourse(pageSize,pageNo,type);
    }

    public Observable<EducationBen> getCourseDetails(String id) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getCourseDetails(id);
    }

    /**
     * The argument order here is content, type, pageSize, pageNo. getTypeCourse instead takes the
     * page values first and the type last.
     */
    public Observable<EducationBen> courseSearch(String content,String type,String pageSize,String pageNo) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().CourseSearch(content,type,pageSize,pageNo);
    }

    public Observable<EducationBen> statistics(String id) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().statistics(id);
    }
}
