/*
 * Tests the shop's goods screens against the server's products, brands and categories: the
 * management list per tab, taking goods off and back on the shelf, deleting, and the add screen
 * used both for new goods and for editing. The list tab comes from the COMMODITY_TYPE extra, and
 * product state strings line up with the tabs, as the tests trace: 0 on sale, 1 off the shelf, 2
 * in audit. The add screen takes a COMMODITY_ID of -1 as new goods and a real id as goods to load
 * and edit. Category and brand are picked in their own screens, and the add screen shows those
 * choices after it resumes.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmemex.dyjtsj.shop.commodity.view.CommodityAddActivity;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityManagementActivity;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityTrademarkActivity;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityTypeActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stub.Store;

/** The goods list by state with its operations, adding and editing goods. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /**
     * The rule's server field gives each test the store holding products and brands.
     */
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        AppRule.loggedIn();
    }

    /**
     * Opens the management screen on the given tab and returns once at least one row is laid out,
     * so callers can read rows by position at once; a tab with no rows would never meet the wait.
     */
    private CommodityManagementActivity goods(int tab) {
        Intent intent = new Intent().putExtra(CommodityManagementActivity.COMMODITY_TYPE, tab);
        CommodityManagementActivity screen = Robolectric.buildActivity(CommodityManagementActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_base_content);
        AppRule.waitFor(() -> list.getChildCount() > 0);
        return screen;
    }

    private static String title(RecyclerView list, int position) {
        // getChildAt counts laid-out rows, so the position is among the rows currently shown.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_commodity_management_item_title)).getText().toString();
    }

    private String state(String pid) {
        // Returns null when no product carries the PID, which is how the delete test detects a
        // removal.
        JsonObject product = app.server.store.first("products", p -> Store.text(p, "PID").equals(pid));
        return product == null ? null : Store.text(product, "state");
    }

    @Test
    public void goodsTakenOffTheShelfMoveToTheOffShelfTab() {
        CommodityManagementActivity screen = goods(0);
        RecyclerView list = screen.findViewById(R.id.rv_base_content);
        // Tab 0 starts with two goods, and the first one's sold control takes it off the shelf.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("华为 Mate 60", title(list, 0));
        list.getChildAt(0).findViewById(R.id.tv_commodity_management_item_sold).performClick();
        // Product 3001 moves to state 1, and the tab drops from two rows to one, leaving the
        // second good at the top.
        AppRule.waitFor(() -> "1".equals(state("3001")) && list.getAdapter().getItemCount() == 1);
        assertEquals("小米 14", title(list, 0));
        TabLayout tabs = screen.findViewById(R.id.tl_base_type);
        tabs.getTabAt(1).select();
        // The off-shelf tab then holds two goods, 3001 and one that was already there, and the
        // wait also needs a laid-out row before one is tapped.
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        // back on sale from the off-shelf tab
        list.getChildAt(0).findViewById(R.id.tv_commodity_management_item_sold_out_edit).performClick();
        // Either good may be the first row, so the wait accepts state 0 for 3003 or for 3001.
        AppRule.waitFor(() -> "0".equals(state("3003")) || "0".equals(state("3001")));
    }

    @Test
    public void deletedGoodsLeaveTheList() {
        // Tab 2 lists goods in audit, topped by the item this test deletes.
        CommodityManagementActivity screen = goods(2);
        RecyclerView list = screen.findViewById(R.id.rv_base_content);
        assertEquals("折叠屏手机", title(list, 0));
        list.getChildAt(0).findViewById(R.id.tv_commodity_management_item_delete).performClick();
        // Product 3004 leaving the products table makes state return null, after which the
        // screen's message view must be shown.
        AppRule.waitFor(() -> state("3004") == null);
        AppRule.waitFor(() -> screen.findViewById(R.id.tv_message).isShown());
    }

    /** Picks the category and brand in their screens and comes back, as the user does. */
    private void pickCategoryAndBrand(ActivityController<CommodityAddActivity> add) {
        // The category screen lists two top categories; tapping one loads its children into the
        // same list, and tapping a child finishes the screen.
        AppRule.click(add.get(), R.id.et_add_classify);
        CommodityTypeActivity types = AppRule.follow(add.get(), CommodityTypeActivity.class);
        RecyclerView typeList = types.findViewById(R.id.rv_base_type_content);
        AppRule.waitFor(() -> typeList.getAdapter() != null && typeList.getAdapter().getItemCount() == 2);
        AppRule.clickText(typeList, "手机通讯");
        AppRule.waitFor(() -> AppRule.hasText(typeList, "手机"));
        AppRule.clickText(typeList, "手机");
        assertTrue(types.isFinishing());
        AppRule.click(add.get(), R.id.et_add_brand);
        CommodityTrademarkActivity brands = AppRule.follow(add.get(), CommodityTrademarkActivity.class);
        RecyclerView brandList = brands.findViewById(R.id.rv_base_content);
        // The brand list must hold all four brands before one is tapped by name.
        AppRule.waitFor(() -> brandList.getAdapter() != null && brandList.getAdapter().getItemCount() == 4);
        AppRule.clickText(brandList, "小米");
        // In Robolectric the add screen's lifecycle is driven by hand, so it is paused and resumed
        // to show the picks, with the category given as parent and child joined by a comma.
        add.pause().resume();
        assertEquals("手机通讯,手机", ((TextView) add.get().findViewById(R.id.et_add_classify)).getText().toString());
        assertEquals("小米", ((TextView) add.get().findViewById(R.id.et_add_brand)).getText().toString());
    }

    @Test
    public void newGoodsAreSavedWithWhatWasEnteredAndWaitForAudit() throws Exception {
        // the server's brand ids run to 17 digits
        app.server.store.first("brands", b -> Store.text(b, "BrandId").equals("2")).addProperty("BrandId", 20190228180537271L);
        // A COMMODITY_ID of -1 opens the add screen for new goods, with nothing to load.
        Intent intent = new Intent().putExtra(CommodityAddActivity.COMMODITY_ID, -1);
        ActivityController<CommodityAddActivity> add = Robolectric.buildActivity(CommodityAddActivity.class, intent).setup();
        CommodityAddActivity screen = add.get();
        AppRule.type(screen, R.id.et_add_title, "小米 14 Pro");
        AppRule.type(screen, R.id.et_add_describe, "徕卡光学镜头");
        pickCategoryAndBrand(add);
        AppRule.type(screen, R.id.et_add_inventory, "8");
        AppRule.type(screen, R.id.et_add_market_price, "4999");
        AppRule.type(screen, R.id.et_add_original_price, "5299");
        AppRule.type(screen, R.id.et_add_weight, "0.4");
        AppRule.type(screen, R.id.et_add_postage, "10");
        // no picture yet
        AppRule.click(screen, R.id.btn_add_creation);
        // With every field filled, the missing picture is the one check left, and creation is
        // refused with this toast.
        assertEquals(screen.getString(R.string.commodity_add_commodity_figure), ShadowToast.getTextOfLatestToast());
        // a picture from the album
        RecyclerView pictures = screen.findViewById(R.id.rv_commodity_add);
        pictures.getChildAt(0).performClick();
        // Item 1 of the picture source dialog starts the album picker, whose started intent is
        // answered next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        File picture = File.createTempFile("goods", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picker's result arrives as if the user chose the temporary file, with RESULT_OK and
        // its file URI.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRule.click(screen, R.id.btn_add_creation);
        AppRule.waitFor(() -> screen.getString(R.string.commodity_add_succeed).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = app.server.store.first("products", p -> Store.text(p, "title").equals("小米 14 Pro"));
        // New goods are saved in state 2, the state tab 2 lists, which is why they show among the
        // goods in audit below.
        assertEquals("2", Store.text(saved, "state"));
        // minPrice takes the market price 4999, not the original price 5299.
        assertEquals(4999.0, saved.get("minPrice").getAsDouble(), 0);
        assertEquals("小米", Store.text(saved, "bname"));
        assertEquals("8", Store.text(saved, "Stock"));
        // The saved Img points into the server's upload path, so the picture was uploaded before
        // the goods were saved.
        assertTrue(Store.text(saved, "Img").startsWith("http://127.0.0.1:6005/api/user/up"));
        // and it shows among the goods in audit
        CommodityManagementActivity audit = goods(2);
        assertTrue(AppRule.hasText(audit.findViewById(R.id.rv_base_content), "小米 14 Pro"));
    }

    @Test
    public void editingGoodsLoadsThemAndSavesTheChange() {
        // a brand id as long as the server's own
        long brandId = 20190228180537271L;
        app.server.store.first("products", p -> Store.text(p, "PID").equals("3002")).addProperty("bid", brandId);
        app.server.store.first("brands", b -> Store.text(b, "BrandId").equals("2")).addProperty("BrandId", brandId);
        // A real product id loads that product into the form instead of an empty one.
        Intent intent = new Intent().putExtra(CommodityAddActivity.COMMODITY_ID, 3002);
        CommodityAddActivity screen = Robolectric.buildActivity(CommodityAddActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.et_add_title);
        AppRule.waitFor(() -> "小米 14".equals(title.getText().toString()));
        // The loaded market price is shown with its decimal part, 4299.0, and is then replaced by
        // 3999.
        assertEquals("4299.0", ((TextView) screen.findViewById(R.id.et_add_market_price)).getText().toString());
        AppRule.type(screen, R.id.et_add_market_price, "3999");
        AppRule.click(screen, R.id.btn_add_creation);
        // Editing reports with the edit toast rather than the creation one.
        AppRule.waitFor(() -> screen.getString(R.string.commodity_add_edit).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3999.0, app.server.store.first("products", p -> Store.text(p, "PID").equals("3002"))
                .get("minPrice").getAsDouble(), 0);
        // The bid must come back as the same long: the id is odd and above 2 to the 53rd, so any
        // trip through a double would change its last digit.
        assertEquals(brandId, app.server.store.first("products", p -> Store.text(p, "PID").equals("3002")).get("bid").getAsLong());
    }

    @Test
    public void aMissingRequiredFieldIsRefused() {
        Intent intent = new Intent().putExtra(CommodityAddActivity.COMMODITY_ID, -1);
        CommodityAddActivity screen = Robolectric.buildActivity(CommodityAddActivity.class, intent).setup().get();
        AppRule.type(screen, R.id.et_add_title, "无描述的商品");
        AppRule.click(screen, R.id.btn_add_creation);
        // With only the title filled, postage is the first field refused, marked by an error on
        // that field rather than by a toast.
        assertEquals("请填写邮费!", ((TextView) screen.findViewById(R.id.et_add_postage)).getError().toString());
        AppRule.type(screen, R.id.et_add_postage, "10");
        AppRule.click(screen, R.id.btn_add_creation);
        // Once postage is set, the remaining gaps give one general toast, and the create button
        // stays visible for another try.
        assertEquals(screen.getString(R.string.commodity_add_incomplete_information), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_add_creation).getVisibility());
    }

    @Test
    public void aCategoryIsFoundBySearch() {
        CommodityTypeActivity types = Robolectric.buildActivity(CommodityTypeActivity.class).setup().get();
        AppRule.type(types, R.id.et_type_search, "手机壳");
        ((TextView) types.findViewById(R.id.et_type_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView typeList = types.findViewById(R.id.rv_base_type_content);
        // Search results name the parent and child category joined by a hyphen.
        AppRule.waitFor(() -> AppRule.hasText(typeList, "数码配件-手机壳"));
        AppRule.clickText(typeList, "数码配件-手机壳");
        // Picking a search result stores its category id in preferences under COMMODITY_ID, here
        // 12.
        assertEquals("12", com.calmemex.dyjtsj.utils.SharedPreferencesUtils.get("COMMODITY_ID"));
    }
}
