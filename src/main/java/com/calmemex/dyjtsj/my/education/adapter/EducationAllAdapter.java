/*
 * Shows EducationBen.DataBean entries as rows with a title, author, browse count and thumbnail. It
 * works directly on the list it was given and changes that list in place through setData and
 * addData, each followed by a full redraw. A row tap sends that entry's currId, as text, to the
 * EducationAllView passed to the constructor.
 */
package com.calmemex.dyjtsj.my.education.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.education.ben.EducationBen;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

public class EducationAllAdapter extends RecyclerView.Adapter<EducationAllAdapter.EducationViewHolder> {
    private Context mContext;
    private List<EducationBen.DataBean> data;
    private EducationAllView view;

    /**
     * The list is kept as given, so setData and addData also change the caller's list.
     */
    public EducationAllAdapter(Context mContext, List<EducationBen.DataBean> data, EducationAllView view) {
        this.mContext = mContext;
        this.data = data;
        this.view = view;
    }

    @NonNull
    @Override
    public EducationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EducationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.education_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EducationViewHolder holder, int position) {
        final EducationBen.DataBean dataBean = data.get(position);
        holder.tvAllName.setText(dataBean.getCurriculumTitle());
        holder.tvAllAuthor.setText(dataBean.getNickName());
        // Appending "" turns the int into text; passing a bare int to setText would be read as a
        // string resource id.
        holder.tvAllBrowse.setText(dataBean.getBrowseNum() + "");
        Utils.setImageView(mContext, dataBean.getCurrImgurl(), holder.ivAllThumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry captured here is the one bound at this position; for example, currId
                // 42 is sent as "42".
                view.OnItemClick(dataBean.getCurrId() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class EducationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_all_thumbnail)
        ImageView ivAllThumbnail;
        @BindView(R.id.tv_all_browse)
        TextView tvAllBrowse;
        @BindView(R.id.tv_all_author)
        TextView tvAllAuthor;
        @BindView(R.id.tv_all_name)
        TextView tvAllName;

        public EducationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends to the held list and redraws every row, not only the inserted range.
     */
    public void addData(List<EducationBen.DataBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place, so the adapter keeps reading the same list object.
     */
    public void setData(List<EducationBen.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public interface EducationAllView {
        void OnItemClick(String content);
    }
}
