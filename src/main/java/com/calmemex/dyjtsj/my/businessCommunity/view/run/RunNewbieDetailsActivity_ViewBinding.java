/*
 * Binds the views of the run-newbie details activity's layout to that activity's fields, and
 * clears them again. The constructor looks up each view by id under a root view and casts it to
 * the field's type, failing when a view is absent or of another type. unbind then nulls the same
 * seven fields, and a binder can be unbound only once.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.run;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.calmemex.dyjtsj.R;

public class RunNewbieDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which marks this binding as
     * cleared.
     */
    private RunNewbieDetailsActivity target;

    @UiThread
    public RunNewbieDetailsActivity_ViewBinding(RunNewbieDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window; the activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RunNewbieDetailsActivity_ViewBinding(RunNewbieDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // type. The quoted text only names the field in that error.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
        target.ivOfficialActivityDetails = Utils.findRequiredViewAsType(source, R.id.iv_official_activity_details, "field 'ivOfficialActivityDetails'", ImageView.class);
        target.tvOfficialActivityDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_official_activity_details_title, "field 'tvOfficialActivityDetailsTitle'", TextView.class);
        target.tvOfficialActivityDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_official_activity_details_time, "field 'tvOfficialActivityDetailsTime'", TextView.class);
        target.tvOfficialActivityDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_official_activity_details_content, "field 'tvOfficialActivityDetailsContent'", TextView.class);
        target.jcVideoPlayer = Utils.findRequiredViewAsType(source, R.id.jc_video_player, "field 'jcVideoPlayer'", JzvdStd.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RunNewbieDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind fails here rather than nulling the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's fields no longer hold any of the bound views.
        target.tvToolbarTitle = null;
        target.baseToolbar = null;
        target.ivOfficialActivityDetails = null;
        target.tvOfficialActivityDetailsTitle = null;
        target.tvOfficialActivityDetailsTime = null;
        target.tvOfficialActivityDetailsContent = null;
        target.jcVideoPlayer = null;
    }
}
