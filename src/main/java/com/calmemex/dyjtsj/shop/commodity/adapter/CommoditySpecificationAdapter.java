/*
 * Edits a product's specifications as rows of input fields, one row per SpecificationBen. Each
 * bound holder is also kept in holderList, so a caller can read typed values back through
 * getHolderList and the holder getters. The matching data comes from getSpecificationList. Rows
 * are added with addData and removed by each row's minus icon, which leaves the last row in place.
 */
package com.calmemex.dyjtsj.shop.commodity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.shop.commodity.ben.SpecificationBen;

import java.util.ArrayList;
import java.util.List;

public class CommoditySpecificationAdapter extends RecyclerView.Adapter<CommoditySpecificationAdapter.SpecificationHolder> {

    private Context mContext;
    /**
     * Shared with the caller: addData and removeData change it in place, while
     * setSpecificationList swaps in another list.
     */
    private List<SpecificationBen> specificationList;
    private LayoutInflater inflater;
    /**
     * Holders in first-bind order; getHolderList exposes this same list.
     */
    private List<SpecificationHolder> holderList;

    public CommoditySpecificationAdapter(Context mContext, List<SpecificationBen> specificationList) {
        this.mContext = mContext;
        this.specificationList = specificationList;
        inflater = LayoutInflater.from(mContext);
        holderList = new ArrayList<>();
    }

    @NonNull
    @Override
    public SpecificationHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SpecificationHolder(inflater.inflate(R.layout.commodity_add_specification, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SpecificationHolder holder, int i) {
        // Each holder is appended here once, on its first bind, and removeData removes the entry at
        // the same position as the data.
        if (!holderList.contains(holder)) {
            holderList.add(holder);
        }
        SpecificationBen ben = specificationList.get(i);
        holder.tvSpecificationName1.setText(ben.getSpecificationName1());
        // The hint wraps the first specification name in a fixed prompt.
        holder.etSpecificationName1.setHint("请输入" + ben.getSpecificationName1() + "名称");
        // The second name's label and input are filled only when that name is non-empty; otherwise
        // the next two lines hide both.
        if (!TextUtils.isEmpty(ben.getSpecificationName2())) {
            holder.tvSpecificationName2.setText(ben.getSpecificationName2());
            holder.etSpecificationName2.setHint("请输入" + ben.getSpecificationName2() + "名称");
        }
        holder.tvSpecificationName2.setVisibility(TextUtils.isEmpty(ben.getSpecificationName2()) ? View.GONE : View.VISIBLE);
        holder.etSpecificationName2.setVisibility(TextUtils.isEmpty(ben.getSpecificationName2()) ? View.GONE : View.VISIBLE);

        // Input fields are prefilled only when the first content is present. With an empty first
        // content, the recycled fields are cleared.
        if (!TextUtils.isEmpty(ben.getSpecificationContent1())) {
            holder.etSpecificationName1.setText(ben.getSpecificationContent1());
            holder.etSpecificationName2.setText(ben.getSpecificationContent2());

            holder.etAddOriginalPrice.setText(ben.getOrgPrice() + "");
            holder.etAddInventory.setText(ben.getStock() + "");
            holder.etAddMarketPrice.setText(ben.getPrePrice() + "");
            holder.etAddWeight.setText(ben.getProWeight() + "");
        } else {
            holder.etSpecificationName1.setText("");
            holder.etSpecificationName2.setText("");

            holder.etAddOriginalPrice.setText("");
            holder.etAddInventory.setText("");
            holder.etAddMarketPrice.setText("");
            holder.etAddWeight.setText("");
        }
        // getLayoutPosition is read at click time instead of using the bind index i, so the
        // position stays current after earlier rows are removed.
        holder.ivCommoditySubtract.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With one row left, the click does nothing, so the list never becomes empty
                // through this icon.
                if (getItemCount() == 1) {
                    return;
                }
                removeData(holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return specificationList.size();
    }

    /**
     * Only the data reference changes; holderList keeps the holders already collected.
     */
    public void setSpecificationList(List<SpecificationBen> specificationList) {
        this.specificationList = specificationList;
        notifyDataSetChanged();
    }

    /**
     * The item is always appended at the end, while i is only passed to notifyItemInserted, so
     * callers must pass the old size, such as 2 when the list holds two items.
     */
    public void addData(int i, SpecificationBen specificationBen) {
        specificationList.add(specificationBen);
        notifyItemInserted(i);
    }

    /**
     * The same index is removed from the data and from holderList, keeping both aligned, before
     * the RecyclerView is told which row went away.
     */
    private void removeData(int position) {
        specificationList.remove(position);
        holderList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<SpecificationBen> getSpecificationList() {
        return specificationList;
    }

    /**
     * Live list of holders; their getters give what the user typed into each row.
     */
    public List<SpecificationHolder> getHolderList() {
        return holderList;
    }

    public class SpecificationHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_commodity_subtract)
        ImageView ivCommoditySubtract;
        @BindView(R.id.et_add_market_price)
        EditText etAddMarketPrice;
        @BindView(R.id.et_add_original_price)
        EditText etAddOriginalPrice;
        @BindView(R.id.et_add_inventory)
        EditText etAddInventory;
        @BindView(R.id.et_add_weight)
        EditText etAddWeight;
        @BindView(R.id.et_specification_name_1)
        EditText etSpecificationName1;
        @BindView(R.id.et_specification_name_2)
        EditText etSpecificationName2;
        @BindView(R.id.tv_specification_name_1)
        TextView tvSpecificationName1;
        @BindView(R.id.tv_specification_name_2)
        TextView tvSpecificationName2;

        public EditText getEtAddWeight() {
            return etAddWeight;
        }

        public EditText getEtAddMarketPrice() {
            return etAddMarketPrice;
        }

        public EditText getEtAddOriginalPrice() {
            return etAddOriginalPrice;
        }

        public EditText getEtAddInventory() {
            return etAddInventory;
        }

        public EditText getEtSpecificationName1() {
            return etSpecificationName1;
        }

        public EditText getEtSpecificationName2() {
            return etSpecificationName2;
        }

        public SpecificationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
