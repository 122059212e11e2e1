/*
 * Shows the picked media in a grid of fixed-size cells built in code. While the list holds fewer
 * than selectMax items, one add cell follows the pictures. getItemCount and getItemViewType agree
 * on the layout: positions 0 to size-1 are pictures and position size is the add cell. The adapter
 * works on the very list object passed to setList, so a delete mark removes the entry from the
 * caller's list too. Taps on the add cell and on pictures are reported through the two listener
 * interfaces.
 */
package com.calmemex.dyjtsj.sample.pictureSelector;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.utils.GlideApp;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures in a grid, followed by an add cell while fewer than the maximum are picked;
 * each picture has a delete mark.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * The add cell's type is named camera; type 2 is a picture.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Starts empty, so an adapter with no list set shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Up to 9 pictures unless setSelectMax changes it.
     */
    private int selectMax = 9;
    /**
     * Optional; picture taps are ignored while it is null.
     */
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.mOnAddPicClickListener = listener;
    }

    /**
     * Read on each getItemCount call; a change shows only after the grid is notified.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Does not notify; the caller must refresh the grid after swapping lists.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with a maximum of 9 and 3 picked, the grid has 4 cells; with 9 picked it has 9
        // cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, position size is never reached, so every cell is a picture.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell is a 70dp square; the delete mark is a third of that, in the top-right
        // corner.
        int size = context.getResources().getDimensionPixelSize(R.dimen.dimen_70dp);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(size, size));
        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0xCCD32F2F);
        delete.setGravity(Gravity.CENTER);
        cell.addView(delete, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.END | Gravity.TOP));
        return new ViewHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are reused across both types, so each branch sets the delete mark's visibility
        // and its own click listener.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.image.setImageResource(R.drawable.image_issue);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // A cropped item shows its cropped copy rather than the original file.
        String path = media.isCut() ? media.getCutPath() : media.getPath();
        GlideApp.with(context).load(path).centerCrop().placeholder(R.drawable.image_print_loading)
                .error(R.drawable.image_print_fail).into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because earlier deletions shift the cells.
                // NO_POSITION appears while a layout is pending, and the size check keeps the add
                // cell out.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Example: deleting index 2 of 5 pictures removes that cell, then rebinds the
                    // 3 positions from 2 onward so they show their new places.
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Passes the adapter position as read at the moment of the tap.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    /**
     * Keeps the two child views built in onCreateViewHolder, so binding does not have to look them
     * up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        ViewHolder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
