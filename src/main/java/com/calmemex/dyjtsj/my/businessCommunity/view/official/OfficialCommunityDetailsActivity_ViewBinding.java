/*
 * Binds the views of the official community details screen onto the activity's fields and wires
 * two click listeners that forward to the activity's onViewClicked. The one-argument constructor
 * searches from the window's decor view. The two-argument constructor looks up each required view
 * by id and casts it to the field's type. It also keeps the two clickable views so unbind can
 * detach their listeners later. unbind clears every bound field and can succeed only once; a
 * second call throws.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.calmemex.dyjtsj.R;
import com.youth.banner.Banner;

public class OfficialCommunityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; set to null by unbind, which marks the bindings
   * as cleared.
   */
  private OfficialCommunityDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the toolbar's right image.
   */
  private View view7f090179;

  /**
   * Kept only so unbind can remove the click listener from the comment button.
   */
  private View view7f090340;

  @UiThread
  public OfficialCommunityDetailsActivity_ViewBinding(
      OfficialCommunityDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout is
    // reachable; the layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialCommunityDetailsActivity_ViewBinding(
      final OfficialCommunityDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Looked up as a plain View first because it serves both as a field and as a click source;
    // castView then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_right, "field 'ivToolbarRight' and method 'onViewClicked'");
    target.ivToolbarRight = Utils.castView(view, R.id.iv_toolbar_right, "field 'ivToolbarRight'", ImageView.class);
    view7f090179 = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled; both clickable views call the same onViewClicked, so the activity tells them apart
    // by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.tvOfficialCommunityDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_official_community_details_title, "field 'tvOfficialCommunityDetailsTitle'", TextView.class);
    target.ivOfficialCommunityDetails = Utils.findRequiredViewAsType(source, R.id.iv_official_community_details, "field 'ivOfficialCommunityDetails'", ImageView.class);
    target.tvOfficialCommunityDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_official_community_details_name, "field 'tvOfficialCommunityDetailsName'", TextView.class);
    target.tvOfficialCommunityDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_official_community_details_time, "field 'tvOfficialCommunityDetailsTime'", TextView.class);
    target.tvOfficialCommunityDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_official_community_details_content, "field 'tvOfficialCommunityDetailsContent'", TextView.class);
    target.jcVideoPlayer = Utils.findRequiredViewAsType(source, R.id.jc_video_player, "field 'jcVideoPlayer'", JzvdStd.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", Banner.class);
    target.rvOfficialCommunity = Utils.findRequiredViewAsType(source, R.id.rv_official_community, "field 'rvOfficialCommunity'", RecyclerView.class);
    target.vaOfficialCommunity = Utils.findRequiredViewAsType(source, R.id.va_official_community, "field 'vaOfficialCommunity'", ViewAnimator.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialCommunityDetailsActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-nulled listener
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivToolbarRight = null;
    target.baseToolbar = null;
    target.tvOfficialCommunityDetailsTitle = null;
    target.ivOfficialCommunityDetails = null;
    target.tvOfficialCommunityDetailsName = null;
    target.tvOfficialCommunityDetailsTime = null;
    target.tvOfficialCommunityDetailsContent = null;
    target.jcVideoPlayer = null;
    target.bannerImage = null;
    target.rvOfficialCommunity = null;
    target.vaOfficialCommunity = null;
    target.etCommentContent = null;
    target.tvComment = null;

    // Listeners are detached from the kept views because the views themselves outlive the nulled
    // fields and would keep pointing back at the activity.
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
  }
}
