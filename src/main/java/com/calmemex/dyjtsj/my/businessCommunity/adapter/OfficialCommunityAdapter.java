/*
 * Lists official community posts, one row per DataBean, with avatar, nickname, title, time and
 * either a video player or a still image. The type given to the constructor picks which DataBean
 * fields feed each row: 0 uses Rtime, VideoUrl, Imgurl and ID, any other value uses Extime,
 * Vedios, Img and ExId. Clicking a row opens OfficialCommunityDetailsActivity with that type and
 * the matching id. The list passed in is kept by reference, and setData and addData change it in
 * place and then redraw all rows.
 */
package com.calmemex.dyjtsj.my.businessCommunity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.view.official.OfficialCommunityDetailsActivity;
import com.calmemex.dyjtsj.utils.TimeUtils;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

/**
 * 官方社区
 */
public class OfficialCommunityAdapter extends RecyclerView.Adapter<OfficialCommunityAdapter.OfficialCommunityViewHolder> {

    private Context mContext;
    private List<BusinessCommunityBen.DataBean> data;
    /**
     * Fixed at construction; each bind and each click read it to choose fields, so one adapter
     * shows only one kind of post.
     */
    private int type;

    public OfficialCommunityAdapter(Context mContext, List<BusinessCommunityBen.DataBean> data, int type) {
        this.mContext = mContext;
        this.data = data;
        this.type = type;
    }

    @NonNull
    @Override
    public OfficialCommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfficialCommunityViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.official_community_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfficialCommunityViewHolder holder, int position) {
        final BusinessCommunityBen.DataBean dataBean = data.get(position);

        holder.tvOfficialCommunityName.setText(dataBean.getNickName());
        holder.tvOfficialCommunityContent.setText(dataBean.getTitle());

        // Rtime for type 0, Extime otherwise. Every "T" is replaced by a space before formatting,
        // so a value written as date, T, time reaches TimeUtils.formatDateTime with a space in the
        // middle.
        String times=type==0?dataBean.getRtime():dataBean.getExtime();
        String replace = times.replace("T", " ");
        String time = TimeUtils.formatDateTime(replace);


        holder.tvOfficialCommunityTime.setText(time);

        // In both branches exactly one of the still image and the player is visible: an empty or
        // null video URL shows the image and hides the player, any other URL shows the player and
        // hides the image.
        if (type == 0) {
            holder.ivOfficialCommunityContent.setVisibility(TextUtils.isEmpty(dataBean.getVideoUrl()) ? View.VISIBLE : View.GONE);
            holder.jcVideoPlayer.setVisibility(!TextUtils.isEmpty(dataBean.getVideoUrl()) ? View.VISIBLE : View.GONE);
            holder.jcVideoPlayer.setUp(dataBean.getVideoUrl(),
                    dataBean.getTitle(), JzvdStd.SCREEN_WINDOW_NORMAL);
            // The thumbnail and the still image below load the same picture.
            Utils.setImageView(mContext, dataBean.getImgurl(), holder.jcVideoPlayer.thumbImageView);
            Utils.setImageView(mContext, dataBean.getImgurl(), holder.ivOfficialCommunityContent);
        } else {
            holder.jcVideoPlayer.setVisibility(TextUtils.isEmpty(dataBean.getVedios()) ? View.GONE : View.VISIBLE);
            holder.ivOfficialCommunityContent.setVisibility(TextUtils.isEmpty(dataBean.getVedios()) ? View.VISIBLE : View.GONE);
            holder.jcVideoPlayer.setUp(dataBean.getVedios(),
                    dataBean.getTitle(), JzvdStd.SCREEN_WINDOW_NORMAL);
            Utils.setImageView(mContext, dataBean.getImg(), holder.jcVideoPlayer.thumbImageView);
            Utils.setImageView(mContext, dataBean.getImg(), holder.ivOfficialCommunityContent);
        }
        // The avatar goes through setCircleImageView and uses SLOGO for both types.
        Utils.setCircleImageView(mContext, dataBean.getSLOGO(), holder.ivOfficialCommunity);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dcIntent = new Intent(mContext, OfficialCommunityDetailsActivity.class);
                // OPEN_TYPE tells the details screen which kind of id TOPIC_ID carries.
                dcIntent.putExtra("OPEN_TYPE", type);
                // Type 0 passes getID() as it is; other types pass ExId turned into a String, for
                // example 7 becomes "7".
                dcIntent.putExtra("TOPIC_ID", type == 0 ? dataBean.getID() : ("" + dataBean.getExId()));
                mContext.startActivity(dcIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class OfficialCommunityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_official_community)
        ImageView ivOfficialCommunity;
        @BindView(R.id.tv_official_community_name)
        TextView tvOfficialCommunityName;
        @BindView(R.id.tv_official_community_time)
        TextView tvOfficialCommunityTime;
        @BindView(R.id.tv_official_community_content)
        TextView tvOfficialCommunityContent;
        @BindView(R.id.jc_video_player)
        JzvdStd jcVideoPlayer;
        @BindView(R.id.iv_official_community_content)
        ImageView ivOfficialCommunityContent;

        public OfficialCommunityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<BusinessCommunityBen.DataBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<BusinessCommunityBen.DataBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }
}
