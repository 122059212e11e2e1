/*
 * Drives HomeActivity under Robolectric against the server held by the AppRule rule, after marking
 * the user as logged in before each test. Each test builds the activity and hands AppRule.waitFor
 * a condition on the views, so the fetched data has arrived before anything is checked. The tests
 * then check the shop figures, the screens started from tab entries, the banner picture, and the
 * update dialog with its download notification. The home helper treats a non-empty shop name as
 * the sign that the shop data is in. The opens helper drains the queue of started intents until it
 * finds the screen it expects.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmemex.dyjtsj.home.view.HomeActivity;
import com.calmemex.dyjtsj.my.settings.view.SettingsActivity;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityAddActivity;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityManagementActivity;
import com.calmemex.dyjtsj.shop.deal.view.DealActivity;
import com.calmemex.dyjtsj.shop.order.view.OrderManagementActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The shop tab, the my tab, the version check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The rule's server field exposes the store whose tables the tests read and, as in
     * noNewerVersionOffersNothing, clear.
     */
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        AppRule.loggedIn();
    }

    /**
     * Reads a TextView's current text by id; a view of another type would throw
     * ClassCastException.
     */
    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private HomeActivity home() {
        // setup runs the activity through create, start and resume.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The shop name stays empty until the shop data arrives, so every figure read after this
        // comes from the server.
        AppRule.waitFor(() -> text(home, R.id.tv_shop_name).length() > 0);
        return home;
    }

    /**
     * Clicks the entry, then pops started intents one by one and skips those for other classes. A
     * null left at the end fails with the screen's simple name. When an extra name is given, its
     * int is compared with value; -1 is the default, so a missing extra fails against any other
     * expected value.
     */
    private <T> void opens(HomeActivity home, int entry, Class<T> screen, String extra, int value) {
        AppRule.click(home, entry);
        Intent next = shadowOf(home).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
            next = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull(screen.getSimpleName(), next);
        if (extra != null) {
            assertEquals(value, next.getIntExtra(extra, -1));
        }
    }

    @Test
    public void theShopTabShowsTheFiguresOfTheStoreAndOpensEachEntry() {
        HomeActivity home = home();
        assertEquals("鼎电数码旗舰店", text(home, R.id.tv_shop_name));
        assertEquals("1", text(home, R.id.tv_shop_unpaid));
        assertEquals("2", text(home, R.id.tv_shop_hump));
        assertEquals("1", text(home, R.id.tv_shop_shipped));
        assertEquals("1", text(home, R.id.tv_shop_for_a_refund));
        assertEquals("2", text(home, R.id.tv_shop_number));
        assertEquals("6556.0", text(home, R.id.tv_shop_money));
        assertEquals("2", text(home, R.id.tv_shop_sell));
        assertEquals("1", text(home, R.id.tv_shop_sold_out));
        assertEquals("50.0%", text(home, R.id.tv_shop_reply));
        // Each opens call removes the intents it inspects, so one home instance serves all five
        // entries without an earlier click's intent being matched again.
        opens(home, R.id.ll_home_shop_hump, OrderManagementActivity.class, OrderManagementActivity.ORDER_TYPE, 2);
        opens(home, R.id.ll_home_shop_unpaid, OrderManagementActivity.class, OrderManagementActivity.ORDER_TYPE, 1);
        opens(home, R.id.ll_home_shop_to_audit, CommodityManagementActivity.class, CommodityManagementActivity.COMMODITY_TYPE, 2);
        opens(home, R.id.ll_home_shop_add_the_goods, CommodityAddActivity.class, null, 0);
        opens(home, R.id.ll_home_shop_deal, DealActivity.class, null, 0);
    }

    @Test
    public void theBannerKeepsItsPictureWhenTheHomeScreenComesBack() {
        // The controller is kept, unlike in home(), so the same activity can be paused and resumed
        // later.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        View banner = screen.get().findViewById(R.id.banner_image);
        // The banner's first ImageView has no drawable until its picture is loaded.
        AppRule.waitFor(() -> AppRule.findFirst(banner, ImageView.class).getDrawable() != null);
        Drawable first = AppRule.findFirst(banner, ImageView.class).getDrawable();
        // coming back reloads the banner, whose pictures are now in memory
        screen.pause().resume();
        // The wait compares by identity, so it ends only once a different drawable object has been
        // set after resume.
        AppRule.waitFor(() -> AppRule.findFirst(banner, ImageView.class).getDrawable() != first);
        assertNotNull(AppRule.findFirst(banner, ImageView.class).getDrawable());
    }

    @Test
    public void theMyTabShowsTheShopSummaryAndOpensTheMyScreens() {
        HomeActivity home = home();
        AppRule.click(home, R.id.rb_home_my);
        AppRule.waitFor(() -> home.findViewById(R.id.tv_my_name) != null && text(home, R.id.tv_my_name).length() > 0);
        assertEquals("鼎电数码旗舰店", text(home, R.id.tv_my_name));
        assertEquals(View.GONE, home.findViewById(R.id.tv_my_authentication).getVisibility());
        opens(home, R.id.iv_my_settings, SettingsActivity.class, null, 0);
    }

    @Test
    public void aNewerVersionIsOfferedAndItsPackageDownloaded() {
        HomeActivity home = home();
        // The update offer appears as an AlertDialog, and its title carries the newest version
        // number from the store.
        AppRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("更新到 2", shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the package is fetched from the stand-in, its progress notified; the stand-in's package
        // is not signed as this app, so it is not handed to the installer
        android.app.NotificationManager notifications = (android.app.NotificationManager)
                home.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // 313 is the notification id checked; the wait also requires its title to start with the
        // download-progress prefix.
        AppRule.waitFor(() -> shadowOf(notifications).getNotification(313) != null
                && shadowOf(shadowOf(notifications).getNotification(313)).getContentTitle().toString().startsWith("下载进度"));
        // the package is kept in the app's own folder
        Intent install = shadowOf(shadowOf(notifications).getNotification(313).contentIntent).getSavedIntent();
        // The content intent's saved intent carries the package path in an extra named intent, and
        // that path must lie under the app's files directory.
        assertTrue(install.getStringExtra("intent").startsWith(home.getFilesDir().getPath()));
    }

    @Test
    public void noNewerVersionOffersNothing() {
        // Emptying the editions table leaves the version request nothing newer to offer.
        app.server.store.table("editions").clear();
        HomeActivity home = home();
        // The unpaid count shows that the home data requests have returned before the absence of
        // any dialog is asserted.
        AppRule.waitFor(() -> text(home, R.id.tv_shop_unpaid).length() > 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(home.findViewById(R.id.banner_image).getVisibility() == View.VISIBLE);
    }
}
