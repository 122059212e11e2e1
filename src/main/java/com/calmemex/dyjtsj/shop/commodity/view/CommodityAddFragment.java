/*
 * Builds and submits a shop commodity form in one of two modes, chosen by the id given to
 * newInstance: -1 creates a new commodity, and any other id edits that commodity. initView
 * requests the specification types. The reply, handled in requestSucceed case 0, builds the bottom
 * selection dialog and, in edit mode, requests the commodity, whose case 2 reply fills the form,
 * pictures and rows. Submitting validates the fields and gathers specification entries into a
 * CommodityAddBen. In add mode the pictures are uploaded first, and the send waits until every
 * picture has been counted. Category and brand travel through shared preference keys that onResume
 * reads back.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.sample.pictureSelector.FullyGridLayoutManager;
import com.calmemex.dyjtsj.sample.pictureSelector.GridImageAdapter;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.shop.commodity.adapter.CommoditySpecificationAdapter;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityAddBen;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityBen;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityListBen;
import com.calmemex.dyjtsj.shop.commodity.ben.SpecificationBen;
import com.calmemex.dyjtsj.shop.commodity.presenter.CommodityAddPresenter;
import com.calmemex.dyjtsj.utils.AlbumsOrCamerasManager;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import com.luck.picture.lib.config.PictureConfig;

/**
 * Acts as the view for CommodityAddPresenter. Replies arrive through uploadImage, requestSucceed,
 * loadDataError and showMessage, and the fields below carry state from the submit click to those
 * replies.
 */
public class CommodityAddFragment extends BaseFragment<IBaseView, CommodityAddPresenter> implements CommodityManagementView {
    /**
     * Argument key under which newInstance stores the commodity id; onCreate reads it back.
     */
    public static final String COMMODITY_ID = "COMMODITY_ID";
    @BindView(R.id.et_add_title)
    EditText etAddTitle;
    @BindView(R.id.et_add_classify)
    EditText etAddClassify;
    @BindView(R.id.et_add_brand)
    EditText etAddBrand;
    @BindView(R.id.et_add_describe)
    EditText etAddDescribe;
    @BindView(R.id.et_add_postage)
    EditText etAddPostage;
    @BindView(R.id.st_add_select)
    Switch stAddSelect;
    @BindView(R.id.et_add_inventory)
    EditText etAddInventory;
    @BindView(R.id.et_add_market_price)
    EditText etAddMarketPrice;
    @BindView(R.id.tv_add_specification)
    TextView tvAddSpecification;
    @BindView(R.id.et_add_original_price)
    EditText etAddOriginalPrice;
    @BindView(R.id.et_add_weight)
    EditText etAddWeight;
    @BindView(R.id.rv_commodity_add)
    RecyclerView rvCommodityAdd;
    @BindView(R.id.rv_commodity_specification)
    RecyclerView rvCommoditySpecification;
    @BindView(R.id.st_add_select_postage)
    Switch stAddSelectPostage;
    @BindView(R.id.st_add_select_invoice)
    Switch stAddSelectInvoice;
    @BindView(R.id.tv_commodity_add_specification)
    TextView tvCommodityAddSpecification;
    @BindView(R.id.cl_commodity_specification)
    ConstraintLayout clCommoditySpecification;
    @BindView(R.id.ll_commodity_specification_list)
    LinearLayout llCommoditySpecificationList;
    /**
     * Created only when the specification-type reply is handled, so tapping the specification text
     * before then does nothing.
     */
    private Dialog typeDialog;
    /**
     * Upper bound on pictures, given to the grid adapter and used by onActivityResult when
     * appending to a non-empty selection.
     */
    private int maxSelectNum = 6;
    private GridImageAdapter adapter;
    /**
     * Pictures shown in the grid and submitted: local picks in add mode; in edit mode, the loaded
     * server images plus each picture returned by an upload reply.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Number of picture-upload outcomes already counted in the current add-mode submit; reset to 0
     * after the send or on a load error.
     */
    private int position = 0;
    /**
     * Image paths joined by Utils.ListToString into the image field: server paths from successful
     * uploads in add mode, and the cut path of every picture in edit mode.
     */
    private List<String> base64List = new ArrayList<>();
    /**
     * Specification types from the case 0 reply; the dialog positions held in location index into
     * this list.
     */
    private List<CommodityListBen> data;
    /**
     * Dialog positions currently checked, at most two; a lone 0 means the first entry, which
     * selects the single-specification form.
     */
    private ArrayList<Integer> location;
    private CommoditySpecificationAdapter specificationAdapter;
    private int commodityId;
    /**
     * Row template: element 0 supplies the names copied into each row added by the
     * add-specification button, so that button needs this list to be non-empty.
     */
    private ArrayList<SpecificationBen> specificationList;
    /**
     * Built on each valid submit and kept, so countImageUpload can set its image field after the
     * last upload reply.
     */
    private CommodityAddBen addBen;

    /**
     * Pass -1 to create a commodity; any other value makes every branch keyed on commodityId treat
     * the fragment as editing that commodity.
     */
    public static CommodityAddFragment newInstance(int commodityId) {
        Bundle args = new Bundle();
        args.putInt(COMMODITY_ID, commodityId);
        CommodityAddFragment fragment = new CommodityAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments commodityId keeps its default of 0, which the checks against -1 treat
        // as edit mode.
        if (getArguments() != null) {
            commodityId = getArguments().getInt(COMMODITY_ID);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.shop_add_the_goods);
        getHoldingActivity().setTitleBack(true);
        initWidget();
        // location starts as [0] so the first dialog entry is checked and the single-specification
        // fields show. tvAddSpecification shows the first resource array entry to match.
        location = new ArrayList<>();
        specificationList = new ArrayList<>();
        location.add(0);
        tvAddSpecification.setText(getSpecificationArray()[0]);
        rvCommoditySpecification.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        rvCommoditySpecification.addItemDecoration(new SpaceItemDecoration(0, 15));
        // The reply is handled as pageCounter 0 in requestSucceed, which builds the type dialog
        // and, when editing, requests the commodity.
        mPresenter.getSpecification("0", "0", "0");
        // Free shipping hides the postage field; submit then skips the postage check, and postage
        // is replaced by 0 while specification entries are built.
        stAddSelectPostage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                etAddPostage.setVisibility(b ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public CommodityAddPresenter initPresenter() {
        return new CommodityAddPresenter(getHoldingActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, including after returning from the type and
        // trademark screens started in onViewClicked. requestSucceed case 2 writes these same keys
        // when loading a commodity for editing.
        etAddClassify.setText(SharedPreferencesUtils.get("COMMODITY_TYPE"));
        etAddBrand.setText(SharedPreferencesUtils.get("COMMODITY_TRADEMARK"));
    }

    @OnClick({R.id.et_add_classify, R.id.et_add_brand, R.id.tv_add_specification, R.id.btn_add_creation, R.id.tv_commodity_add_specification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_add_classify:
                // These screens are started without asking for a result; the category and brand
                // fields are refilled only from shared preferences in onResume.
                Intent intent = new Intent(getHoldingActivity(), CommodityTypeActivity.class);
                startActivity(intent);
                break;
            case R.id.et_add_brand:
                intent = new Intent(getHoldingActivity(), CommodityTrademarkActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_add_specification:
                if (typeDialog != null) {
                    typeDialog.show();
                }
                break;
            case R.id.btn_add_creation:
                // Submit checks in order: postage unless shipping is free; then title, category,
                // description and brand; then the specification entries; then at least one
                // picture. The first failure shows a message and returns without sending anything.
                String title = etAddTitle.getText().toString().trim();
                String classify = etAddClassify.getText().toString().trim();
                String brand = etAddBrand.getText().toString().trim();
                String describe = etAddDescribe.getText().toString().trim();
                String postage = etAddPostage.getText().toString().trim();
                // Only paid shipping needs a postage value; etAddPostage is hidden while the
                // free-shipping switch is checked.
                if (!stAddSelectPostage.isChecked() && TextUtils.isEmpty(postage)) {
                    etAddPostage.setError("请填写邮费!");
                    return;
                }
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(classify) || TextUtils.isEmpty(describe) || TextUtils.isEmpty(brand)) {
                    Utils.showToast(getHoldingActivity(), R.string.commodity_add_incomplete_information);
                    return;
                }

                List<CommodityAddBen.GuigeBen> list = new ArrayList<>();

                // The row list is visible only after types were confirmed in the dialog or several
                // entries were loaded for editing; otherwise the single-specification fields are
                // read.
                if (llCommoditySpecificationList.isShown()) {//规格
                    if (specificationAdapter != null) {
                        if (specificationAdapter.getSpecificationList().size() > 0) {
                            CommoditySpecificationAdapter.SpecificationHolder holder;
                            SpecificationBen specificationBen;
                            for (int i = 0; i < specificationAdapter.getSpecificationList().size(); i++) {
                                specificationBen = specificationAdapter.getSpecificationList().get(i);
                                // Holders are read by the same index as the adapter's
                                // specification list, so the two lists must match in order and
                                // length.
                                holder = specificationAdapter.getHolderList().get(i);
                                String itemWeight = holder.getEtAddWeight().getText().toString().trim();
                                String itemInventory = holder.getEtAddInventory().getText().toString().trim();
                                String itemMarketPrice = holder.getEtAddMarketPrice().getText().toString().trim();
                                String itemOriginalPrice = holder.getEtAddOriginalPrice().getText().toString().trim();
                                String itemName = holder.getEtSpecificationName1().getText().toString().trim();
                                String itemName2 = holder.getEtSpecificationName2().getText().toString().trim();
                                if (TextUtils.isEmpty(itemInventory) || TextUtils.isEmpty(itemMarketPrice) || TextUtils.isEmpty(itemOriginalPrice) || TextUtils.isEmpty(itemName) || TextUtils.isEmpty(itemWeight)) {
                                    Utils.showToast(getHoldingActivity(), "请将信息填写完整");
                                    return;
                                }
                                // When the template row (element 0) has a second specification
                                // name, every row must have a second content.
                                if (!TextUtils.isEmpty(specificationAdapter.getSpecificationList().get(0).getSpecificationName2()) && TextUtils.isEmpty(itemName2)) {
                                    Utils.showToast(getHoldingActivity(), "请将信息填写完整");
                                    return;
                                }

                                // Joins names and contents as name:content pairs separated by a
                                // comma. Names Color and Size with contents Red and L give
                                // "Color:Red,Size:L"; with no second name, just "Color:Red".
                                // requestSucceed case 2 splits this same format.
                                String specification = TextUtils.isEmpty(specificationBen.getSpecificationName2()) ? specificationBen.getSpecificationName1() + ":" + itemName : specificationBen.getSpecificationName1() + ":" + itemName + "," + specificationBen.getSpecificationName2() + ":" + itemName2;
                                // Free shipping overrides any typed postage with 0 before the
                                // amount is parsed for the CommodityAddBen.
                                postage = stAddSelectPostage.isChecked() ? "0" : postage;
                                list.add(new CommodityAddBen.GuigeBen(itemWeight, specification, itemMarketPrice, itemInventory, itemOriginalPrice));
                            }
                        }
                    }
                } else {
                    String inventory = etAddInventory.getText().toString().trim();
                    String marketPrice = etAddMarketPrice.getText().toString().trim();
                    String specification = tvAddSpecification.getText().toString().trim();
                    String originalPrice = etAddOriginalPrice.getText().toString().trim();
                    String weight = etAddWeight.getText().toString().trim();
                    if (TextUtils.isEmpty(weight) || TextUtils.isEmpty(originalPrice) || TextUtils.isEmpty(inventory) || TextUtils.isEmpty(marketPrice) || TextUtils.isEmpty(specification)) {
                        Utils.showToast(getHoldingActivity(), R.string.commodity_add_incomplete_information);
                        return;
                    }
                    postage = stAddSelectPostage.isChecked() ? "0" : postage;
                    // The single-specification form sends exactly one entry with a fixed
                    // specification text; requestSucceed case 2 matches that text to refill these
                    // fields instead of rows.
                    list.add(new CommodityAddBen.GuigeBen(weight, "单品", marketPrice, inventory, originalPrice));
                }
                // Pictures are checked after the specification entries, so missing pictures are
                // reported only once all other fields pass.
                if (selectList.size() == 0) {
                    Utils.showToast(getHoldingActivity(), R.string.commodity_add_commodity_figure);
                    return;
                }
                // The action is "ad" for commodityId -1 and "edit" otherwise. The category id and
                // trademark id come from shared preferences, the description is passed twice, and
                // the postage string is parsed as a double.
                addBen = new CommodityAddBen(commodityId, commodityId == -1 ? "ad" : "edit", title, stAddSelect.isChecked() ? "1" : "0", SharedPreferencesUtils.get("COMMODITY_ID"), describe, describe, Double.valueOf(postage), list, SharedPreferencesUtils.get("COMMODITY_TRADEMARK_ID"), stAddSelectInvoice.isChecked() ? 1 : 0, stAddSelectPostage.isChecked());

                // In add mode each picture is encoded and uploaded separately. countImageUpload
                // sends the commodity once a reply or encoding failure has been counted for every
                // picture.
                if (commodityId == -1) {
                    for (LocalMedia media : selectList) {
                        try {
                            if (media.isCut()) {
                                mPresenter.uploadImage(Utils.encodeBase64File(media.getCutPath()));
                            } else {
                                mPresenter.uploadImage(Utils.encodeBase64File(media.getPath()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A picture that fails to encode is never uploaded, so no reply
                            // arrives for it; it is counted here as a failed reply instead.
                            Utils.showErrorToast(getHoldingActivity());
                            countImageUpload();
                        }
                    }
                } else {
                    // In edit mode every picture came from the commodity load or an upload reply,
                    // and its cut path holds that path, so the commodity is sent at once without
                    // uploading.
                    for (LocalMedia media : selectList) {
                        base64List.add(media.getCutPath());
                    }
                    addBen.setImg(Utils.ListToString(base64List));
                    mPresenter.addCommodity(addBen);
                }
                break;
            case R.id.tv_commodity_add_specification:
                if (specificationAdapter != null) {
                    // Appends a row at the end of the list, named after element 0 of
                    // specificationList.
                    specificationAdapter.addData(specificationList.size(), new SpecificationBen(specificationList.get(0).getSpecificationName1(), specificationList.get(0).getSpecificationName2()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void uploadImage(AuthenticationBen ben) {
        // In add mode only replies whose flag equals "00" add a path, but every reply is counted,
        // so the send still follows the last picture.
        if (commodityId == -1) {
            if (ben.getFlag().equals("00")) {
                base64List.add(ben.getPath());
            }
            countImageUpload();
        } else {
            // Edit mode uploads one picture per pick. A reply with flag "00" becomes a new grid
            // item whose path and cut path are the returned path, which is what the edit submit
            // reads.
            if (ben.getFlag().equals("00")) {
                LocalMedia media = new LocalMedia();
                media.setCut(true);
                media.setCutPath(ben.getPath());
                media.setPath(ben.getPath());
                selectList.add(media);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
            LoadingCustom.dismissProgress();
        }
    }

    /**
     * Counts one finished picture in position. The one counted when position equals
     * selectList.size() - 1 sends the commodity: with 3 pictures, the third.
     */
    private void countImageUpload() {
        if (position == selectList.size() - 1) {
            addBen.setImg(Utils.ListToString(base64List));
            mPresenter.addCommodity(addBen);
            // Resetting position and base64List lets a later submit start counting from zero.
            position = 0;
            base64List.clear();
            return;
        }
        position++;
    }

    @Override
    public void requestSucceed(int pageCounter, CommodityBen ben) {
        switch (pageCounter) {
            case 0:
                data = ben.getData();
                initTypeDialog(ben.getData());
                // The commodity is requested only after the type dialog and data exist, so the
                // edit load never runs before them.
                if (commodityId != -1) {
                    mPresenter.editOrder(commodityId + "");
                }
                break;
            case 1:
                Utils.showToast(getHoldingActivity(), commodityId == -1 ? R.string.commodity_add_succeed : R.string.commodity_add_edit);
                removeFragment();
                break;
            case 2:
                if (ben.getTData() != null && ben.getTData().size() > 0) {
                    CommodityListBen be = ben.getTData().get(0);
                    etAddBrand.setText(be.getBname());
                    etAddClassify.setText(be.getCategoryName());
                    // Writing these keys keeps the next onResume from blanking the loaded category
                    // and brand, and supplies the category and trademark ids read at submit.
                    SharedPreferencesUtils.put("COMMODITY_ID", be.getCategoryid() + "");
                    SharedPreferencesUtils.put("COMMODITY_TYPE", be.getCategoryName());
                    SharedPreferencesUtils.put("COMMODITY_TRADEMARK", be.getBname());
                    SharedPreferencesUtils.put("COMMODITY_TRADEMARK_ID", be.getBid() + "");
                    etAddTitle.setText(be.getTitle());
                    etAddDescribe.setText(be.getDescript());
                    etAddPostage.setText(be.getFreight() + "");
                    stAddSelectPostage.setChecked(be.isIsfreeshipping());
                    stAddSelect.setChecked(be.getPromise() != 0);
                    stAddSelectInvoice.setChecked(be.getIsInvoice() != 0);
                    // The image field is split on commas; each URL becomes a grid item with equal
                    // path and cut path, the form the edit-mode submit reads back.
                    for (String url : be.getTImg().split(",")) {
                        LocalMedia item = new LocalMedia();
                        item.setPath(url);
                        item.setChecked(true);
                        item.setCutPath(url);
                        selectList.add(item);
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();

                    if (ben.getGuige() != null && ben.getGuige().size() > 0) {

                        // Exactly one entry whose text equals the single-specification literal
                        // fills the single fields; anything else switches to rows.
                        if (ben.getGuige().size() == 1 && ben.getGuige().get(0).getSpficas().equals("单品")) {
                            etAddOriginalPrice.setText(ben.getGuige().get(0).getOrgPrice() + "");
                            etAddInventory.setText(ben.getGuige().get(0).getStock() + "");
                            etAddMarketPrice.setText(ben.getGuige().get(0).getPrePrice() + "");
                            etAddWeight.setText(ben.getGuige().get(0).getProWeight() + "");
                        } else {
                            clCommoditySpecification.setVisibility(View.GONE);
                            llCommoditySpecificationList.setVisibility(View.VISIBLE);
                            // Parses the name:content format built at submit: "Color:Red,Size:L"
                            // gives name Color and name2 Size. Without a comma, index 1 is out of
                            // bounds; the exception is caught and name2 stays empty.
                            String name = ben.getGuige().get(0).getSpficas().split(",")[0].split(":")[0];
                            String name2 = "";
                            try {
                                name2 = ben.getGuige().get(0).getSpficas().split(",")[1].split(":")[0];
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tvAddSpecification.setText(name + "+" + name2);
                            for (int i = 0; i < ben.getGuige().size(); i++) {
                                CommodityBen.GuigeBean bean = ben.getGuige().get(i);
                                SpecificationBen specificationBen = new SpecificationBen(name, name2);
                                specificationBen.setOrgPrice(bean.getOrgPrice());
                                specificationBen.setPrePrice(bean.getPrePrice());
                                specificationBen.setProWeight(bean.getProWeight());
                                specificationBen.setStock(bean.getStock());
                                // Contents come from the same split of each entry; a missing
                                // second pair leaves the second content empty.
                                specificationBen.setSpecificationContent1(bean.getSpficas().split(",")[0].split(":")[1]);
                                try {
                                    specificationBen.setSpecificationContent2(bean.getSpficas().split(",")[1].split(":")[1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    specificationBen.setSpecificationContent2("");
                                }

                                // The first row creates the adapter over specificationList, so it
                                // becomes the template whose names later add clicks copy. Later
                                // rows go through addData at the current list size.
                                if (specificationAdapter == null) {
                                    specificationList.add(specificationBen);
                                    specificationAdapter = new CommoditySpecificationAdapter(getHoldingActivity(), specificationList);
                                    rvCommoditySpecification.setAdapter(specificationAdapter);
                                } else {
                                    specificationAdapter.addData(specificationList.size(), specificationBen);
                                }
                            }

                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-width bottom dialog that lists data, with checks driven by location; confirm
     * turns the checked types into the specification template.
     */
    private void initTypeDialog(List<CommodityListBen> data) {
        typeDialog = new Dialog(getHoldingActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getHoldingActivity()).inflate(R.layout.commodity_add_bottom_dialog, null);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_freight_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing checked falls back to the first entry, which means the
                // single-specification form.
                if (location.isEmpty()) {
                    location.add(0);
                }
                // A non-zero first position means one or two types were chosen. specificationList
                // is rebuilt as one template row holding their names, with an empty second name
                // when only one was chosen.
                if (location.get(0) != 0) {
                    specificationList.clear();
                    switch (location.size()) {
                        case 1:
                            tvAddSpecification.setText(data.get(location.get(0)).getSpfName());
                            specificationList.add(new SpecificationBen(data.get(location.get(0)).getSpfName(), ""));
                            break;
                        case 2:
                            tvAddSpecification.setText(data.get(location.get(0)).getSpfName() + "+" + data.get(location.get(1)).getSpfName());
                            specificationList.add(new SpecificationBen(data.get(location.get(0)).getSpfName(), data.get(location.get(1)).getSpfName()));
                            break;
                        default:
                            break;
                    }
                    if (specificationAdapter == null) {
                        specificationAdapter = new CommoditySpecificationAdapter(getHoldingActivity(), specificationList);
                        rvCommoditySpecification.setAdapter(specificationAdapter);
                    } else {
                        // An existing adapter is given the rebuilt template list instead of
                        // creating a new adapter.
                        specificationAdapter.setSpecificationList(specificationList);
                    }
                } else {
                    tvAddSpecification.setText(getSpecificationArray()[0]);
                }
                // Shows either the rows for the chosen types or the single fields for the first
                // entry, never both.
                llCommoditySpecificationList.setVisibility(location.get(0) != 0 ? View.VISIBLE : View.GONE);
                clCommoditySpecification.setVisibility(location.get(0) != 0 ? View.GONE : View.VISIBLE);
                typeDialog.dismiss();
            }
        });

        // This local list shadows the fragment field of the same name and is used only inside the
        // dialog.
        RecyclerView rvCommoditySpecification = contentView.findViewById(R.id.rv_commodity_add_specification);
        rvCommoditySpecification.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));

        rvCommoditySpecification.setAdapter(new CommonAdapter<CommodityListBen>(getHoldingActivity(), R.layout.commodity_add_specification_item, data) {
            @Override
            protected void convert(ViewHolder holder, CommodityListBen item, int position) {
                holder.setText(R.id.tv_specification_name, item.getSpfName());
                // The check is reset first because a recycled holder keeps its previous state.
                holder.setChecked(R.id.cb_specification, false);
                // The loop variable shadows the field; each checked position is compared with this
                // row's position.
                for (Integer location : location) {
                    if (position == location) {
                        holder.setChecked(R.id.cb_specification, true);
                        break;
                    }
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Click rules: the first entry clears all others; tapping a checked entry
                        // unchecks it; any other tap drops a checked first entry and adds this
                        // one, up to two. For example, [0] then tap 3 gives [3], tap 5 gives
                        // [3,5], tap 7 shows the limit toast, and tap 3 gives [5].
                        if (location.size() != 0) {
                            if (position == 0) {
                                location.clear();
                                location.add(position);
                                notifyDataSetChanged();
                                return;
                            }
                            for (int i = 0; i < location.size(); i++) {
                                if (position == location.get(i)) {
                                    location.remove(i);
                                    notifyDataSetChanged();
                                    return;
                                } else if (location.get(i) == 0) {
                                    location.remove(i);
                                    break;
                                }
                            }
                            if (location.size() >= 2) {
                                Utils.showToast(getHoldingActivity(), "最多选择两种规格");
                                return;
                            }
                            location.add(position);
                        } else {
                            location.add(position);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });

        typeDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Widening the content to the screen width after setContentView makes the dialog span the
        // display.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        typeDialog.getWindow().setGravity(Gravity.BOTTOM);
        typeDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @NonNull
    private String[] getSpecificationArray() {
        return getResources().getStringArray(R.array.commodity_specification);
    }

    /**
     * Opens the album or camera chooser with CHOOSE_REQUEST, the request code that
     * onActivityResult handles.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            AlbumsOrCamerasManager.getInstance().showPop(getHoldingActivity(), PictureConfig.CHOOSE_REQUEST);
        }
    };

    private void initWidget() {
        // Three-column picture grid, capped at maxSelectNum items.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getHoldingActivity(), 3, GridLayoutManager.VERTICAL, false);
        rvCommodityAdd.setLayoutManager(manager);
        adapter = new GridImageAdapter(getHoldingActivity(), onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvCommodityAdd.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview is offered only in add mode, where grid items are local picks carrying a
                // picture type.
                if (commodityId == -1) {
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                        switch (mediaType) {
                            case 1:
                                // 预览图片
                                PictureSelector.create(getHoldingActivity())
                                        .externalPicturePreview(position, selectList);
                                break;
                            case 2:
                                // 预览视频
                                PictureSelector.create(getHoldingActivity())
                                        .externalPictureVideo(media.getPath());
                                break;
                            case 3:
                                // 预览音频
                                PictureSelector.create(getHoldingActivity())
                                        .externalPictureAudio(media.getPath());
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with CHOOSE_REQUEST is handled; every other result is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST://选择返回图片
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        // Add mode keeps picks locally; they are uploaded only at submit.
                        if (commodityId == -1) {
                            // An empty selection takes every returned item. Otherwise items are
                            // appended until maxSelectNum is reached: with 4 held and 5 returned,
                            // 2 are added.
                            if (selectList.size() == 0) {
                                selectList.addAll(images);
                            } else {
                                for (LocalMedia item : images) {
                                    if (selectList.size() < maxSelectNum) {
                                        selectList.add(item);
                                    }
                                }
                            }
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Edit mode uploads only the first returned item, right away;
                            // uploadImage adds the reply to the grid.
                            try {
                                LocalMedia media = images.get(0);
                                if (media.isCut()) {
                                    mPresenter.uploadImage(Utils.encodeBase64File(media.getCutPath()));
                                } else {
                                    mPresenter.uploadImage(Utils.encodeBase64File(media.getPath()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.showErrorToast(getHoldingActivity());
                            }
                        }
                        break;
                    default:
                        break;
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void loadDataSuccess(CommodityBen commodityBen) {

    }

    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getHoldingActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    /**
     * Clears the add-mode upload count and collected paths so a retried submit starts from zero.
     */
    @Override
    public void loadDataError(Throwable throwable) {
        Utils.showToast(getHoldingActivity(), R.string.text_network_linking);
        position = 0;
        if (base64List != null) {
            base64List.clear();
        }
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_add_fragment;
    }

}
