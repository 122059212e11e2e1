/*
 * Shows mutual-help questions in a RecyclerView, with at most one header view before the items and
 * at most one footer view after them. Header and footer positions come from null checks on the two
 * view fields, and getItemCount, getItemViewType, onBindViewHolder and the grid span lookup all
 * rely on those checks. Tapping a row opens the details screen with the question's id. When type
 * is 0, a confirmed long press passes that id to the RunMutualHelpAdapterView callback. The list
 * given to the constructor is kept and edited in place by setData and addData.
 */
package com.calmemex.dyjtsj.my.businessCommunity.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.view.run.RunMutualHelpDetailsActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.run.RunMyAnswersActivity;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

public class RunMutualHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference and edited in place. getItemCount tolerates null, but binding a row and
     * calling setData or addData need a real list.
     */
    private List<BusinessCommunityBen.DataBean> data;
    //0 时长按可删除

    private int type;

    //底部视图
    private View VIEW_FOOTER;
    //普通视图
    private int TYPE_NORMAL = 1000;
    //顶部视图
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;

    //头部视图
    private View VIEW_HEADER;
    /**
     * Set in onAttachedToRecyclerView; while it is still null, ifGridLayoutManager returns without
     * doing anything.
     */
    private RecyclerView mRecyclerView;
    private RunMutualHelpAdapterView adapterView;

    /**
     * Implemented by the host screen to carry out the deletion; it receives the question id as a
     * string.
     */
    public interface RunMutualHelpAdapterView{
        void toDelete(String id);
    }

    public RunMutualHelpAdapter(Context mContext, List<BusinessCommunityBen.DataBean> data,int type,RunMutualHelpAdapterView adapterView) {
        this.mContext = mContext;
        this.data = data;
        this.type = type;
        this.adapterView = adapterView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new MyHolder(VIEW_FOOTER);
        } else if (viewType == TYPE_HEADER) {
            return new MyHolder(VIEW_HEADER);
        } else {
            return new RunMutualHelpViewHolder(LayoutInflater.from(mContext).inflate(R.layout.run_mutual_help_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RunMutualHelpViewHolder) {
            // With a header at position 0, adapter position p maps to data index p - 1, so
            // position 3 reads data.get(2). No footer adjustment is needed because the footer
            // comes after the last item.
            int itemPosition = position;
            if (haveHeaderView()) {
                itemPosition = position - 1;
            }
            final BusinessCommunityBen.DataBean dataBean = data.get(itemPosition);
            ((RunMutualHelpViewHolder) holder).tvMutualHelpTitle.setText(dataBean.getBcontent());
            ((RunMutualHelpViewHolder) holder).tvMutualHelpContent.setText(dataBean.getBkcontent());
            Utils.setImageView(mContext,dataBean.getBMimg(),((RunMutualHelpViewHolder) holder).ivMutualHelp);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转提问详情
                    Intent intent = new Intent(mContext, RunMutualHelpDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The id is taken from getBMid unless that returns -1, in which case getBmid
                    // is used; the delete callback below makes the same choice.
                    bundle.putString("MUTUAL_HELP_ID",dataBean.getBMid() == -1 ? dataBean.getBmid() + "" : dataBean.getBMid() + "");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            // The long-press listener returns true, so the press is consumed and no click follows.
            // toDelete runs only after the dialog's confirm button is pressed, and only if a
            // callback was given.
            if (type == 0){
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Utils.showNormalDialog(mContext, "确认删除我的提问！", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (adapterView != null){
                                    adapterView.toDelete(dataBean.getBMid() == -1 ? dataBean.getBmid() + "" : dataBean.getBMid() + "");
                                }
                            }
                        });
                        return true;
                    }
                });
            }
        } else if (haveHeaderView()) {
            VIEW_HEADER.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, RunMyAnswersActivity.class));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is the number of items plus one each for the header and footer. For example, 5
        // items with both views gives 7, with the header at position 0 and the footer at position
        // 6.
        int begin = data == null ? 0 : data.size();
        if (VIEW_FOOTER != null) {
            begin++;
        }
        if (VIEW_HEADER != null) {
            begin++;
        }
        return begin;
    }


    public class RunMutualHelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_mutual_help)
        ImageView ivMutualHelp;
        @BindView(R.id.tv_mutual_help_title)
        TextView tvMutualHelpTitle;
        @BindView(R.id.tv_mutual_help_content)
        TextView tvMutualHelpContent;

        public RunMutualHelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    public static class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Empties the shared list and refills it from list, then redraws every row, including the
     * header and footer.
     */
    public void setData(List<BusinessCommunityBen.DataBean> list){
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }
    public void addData(List<BusinessCommunityBen.DataBean> list){
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so with an empty list and both views present the header
        // gets position 0 and the footer gets position 1.
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        } else if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // The field is assigned only while it is null, so a later attach to a different
            // RecyclerView leaves it unchanged.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private View getLayout(int layout, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return view;
    }

    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = headerView;
            // Reapplying the span lookup and notifying position 0 adds the header row without a
            // full refresh.
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            // VIEW_FOOTER is already set, so getItemCount includes the footer and getItemCount() -
            // 1 is its new position.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // The header and footer span the whole row and every item takes one span; with a span
            // count of 3, the header fills all 3 columns.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (isHeaderView(position) || isFooterView(position)) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int pos) {
        return haveHeaderView() && pos == 0;
    }

    private boolean isFooterView(int pos) {
        // The footer position follows the current count, so it moves as data grows; with 4 items
        // and a header, the footer sits at position 5.
        return haveFooterView() && pos == getItemCount() - 1;
    }
}
