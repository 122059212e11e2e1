/*
 * Chat screen for one conversation, chosen by the TYPE extra: type 0 or 1 reads and sends through
 * ReadChat and sendMessage with TYPE_ID as the target, and any other value uses the system
 * customer-service calls. Outgoing text is added to the list at once; for types 0 and 1 it is also
 * posted on EventBus as a SocketEventBeans, and incoming messages arrive as EventBus String events
 * that can set off configured auto-replies. Presenter results come back through requestSucceed,
 * keyed by the request tag: history pages replace the list, and an empty page undoes the page step
 * taken by pull-to-refresh. Common replies load after the first history page and again on resume,
 * shown as a horizontal list of groups above the replies of the selected group. Picked or shot
 * pictures are uploaded as Base64, and the returned path is sent like typed text.
 */
package com.calmemex.dyjtsj.service.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatGroupingBen;
import com.calmemex.dyjtsj.my.chat.view.ChatReplyActivity;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.sample.utils.StatusBarUtil;
import com.calmemex.dyjtsj.service.adapter.ServiceAdapter;
import com.calmemex.dyjtsj.service.ben.ServiceBen;
import com.calmemex.dyjtsj.service.presenter.ServicePresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.SocketEventBeans;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceActivity extends AppCompatActivity implements ServiceView {

    @BindView(R.id.ll_view_layout)
    LinearLayout activityRootView;

    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.srl_service_upload)
    SwipeRefreshLayout srlServiceUpload;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.rv_service_reply)
    RecyclerView rvServiceReply;
    @BindView(R.id.rv_service_reply_grouping)
    RecyclerView rvServiceReplyGrouping;

    @BindView(R.id.et_service_content)
    EditText etServiceContent;
    @BindView(R.id.ll_service_reply)
    LinearLayout llServiceReply;
    @BindView(R.id.ll_service_picture)
    LinearLayout llServicePicture;

    private ServicePresenter presenter;
    private ServiceAdapter adapter;

    /**
     * Extra keys: TYPE and TYPE_ID are read as ints, CHAT_NAME as the toolbar title.
     */
    public static final String TYPE = "TYPE";
    public static final String TYPE_ID = "TYPE_ID";
    public static final String CHAT_NAME = "CHAT_NAME";
    private int screenHeight = 0;
    private int keyHeight = 0;

    /**
     * Page counter for system chat; pageNo below is the one for types 0 and 1.
     */
    private int pageIndex = 1;
    /**
     * First argument to Utils.getJsonObject for socket posts; requestHttp sets it for types 0 and
     * 1, and other types keep the last value.
     */
    private String replyCode = "0x221101";
    /**
     * The list that new ServiceAdapter instances are built on; history responses clear and refill
     * it.
     */
    private List<ServiceBen.DataBean> data;

    /**
     * -1 when no extras came, which falls to the default branch everywhere, so the screen acts as
     * a system chat.
     */
    private int type = -1;
    private int idType = -1;
    private String chatName = "客服";
    private int pageNo = 1;
    /**
     * Last sent text, kept for the type 3 branch of requestSucceed.
     */
    private String content = "";
    /**
     * Stays true until the first history response loads common replies, so onResume does not load
     * them twice.
     */
    private boolean isFirst = true;

    /**
     * Reuse of the running activity for another conversation: when extras come, state is reset
     * before the new history request.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            type = bundle.getInt(TYPE);
            idType = bundle.getInt(TYPE_ID);
            chatName = bundle.getString(CHAT_NAME);
            isFirst = true;
            // Without these resets the next response would feed the old adapter and the pages of
            // the previous chat.
            adapter = null;
            pageNo = 1;
            pageIndex = 1;
            data = new ArrayList<>();
            rvService.setAdapter(null);
            tvToolbarTitle.setText(chatName);
            // Stores the new target id under this key, the same as onCreate does.
            SharedPreferencesUtils.put("ChatOnleId", idType + "");
        }
        // Runs even without extras, then asking again for the current conversation's page.
        requestHttp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        // Needed for Event(String) to get incoming messages; onDestroy unregisters.
        EventBus.getDefault().register(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, 0xFFFFFFFF);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        setSupportActionBar(baseToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        baseToolbar.setNavigationIcon(R.drawable.image_back);
        baseToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rvService.setLayoutManager(new LinearLayoutManager(this));
        rvService.addItemDecoration(new SpaceItemDecoration(0, 15));
        rvServiceReply.setLayoutManager(new LinearLayoutManager(this));
        //创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为横向滑动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置RecyclerView的布局管理为layoutManager;
        rvServiceReplyGrouping.setLayoutManager(layoutManager);

        presenter = new ServicePresenter(this);
        // Must come before requestHttp, since the presenter's observers call getView as soon as
        // they subscribe.
        presenter.attachView(this);

        //接收跳转的时候传递过来的type和id
        Bundle bundle = getIntent().getExtras();
        // Without extras, type stays -1 and chatName stays "客服".
        if (bundle != null) {
            type = bundle.getInt(TYPE);
            idType = bundle.getInt(TYPE_ID);
            chatName = bundle.getString(CHAT_NAME);
            SharedPreferencesUtils.put("ChatOnleId", idType + "");
        }
        tvToolbarTitle.setText(chatName);
        // data is created only after this request starts; results come on the main thread, so they
        // cannot arrive before onCreate returns and data is set.
        requestHttp();

        data = new ArrayList<>();

        srlServiceUpload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh asks for the next page with a pre-increment, 10 per page; an
                // empty answer rolls the counter back in requestSucceed.
                switch (type) {
                    case 0:
                        presenter.ReadChat(idType + "", "商家", type + "", ++pageNo + "", "10");
                        break;
                    case 1:
                        presenter.ReadChat(idType + "", "商家", type + "", ++pageNo + "", "10");
                        break;
                    case 2:
                    default:
                        presenter.getSysCustomer(++pageIndex + "", "10");
                        break;
                }
            }
        });

        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads common replies on returning, for example from ChatReplyActivity; isFirst is
        // cleared only in the history branch of requestSucceed.
        if (!isFirst) {
            presenter.getServiceCommReply();
        }
    }

    /**
     * 聊天数据请求
     */
    private void requestHttp() {
        // Initial load of the current page: types 0 and 1 also choose replyCode for later socket
        // posts.
        switch (type) {
            case 0:
                replyCode = "0x220001";
                presenter.ReadChat(idType + "", "商家", type + "", pageNo + "", "10");
                break;
            case 1:
                replyCode = "0x221101";
                presenter.ReadChat(idType + "", "商家", type + "", pageNo + "", "10");
                break;
            case 2:
            default:
                presenter.getSysCustomer(pageIndex + "", "10");
                break;
        }
    }

    @OnClick({R.id.tv_service_camera, R.id.tv_service_photo, R.id.iv_service_add,
            R.id.btn_service_send, R.id.iv_service_reply,
            R.id.tv_service_add_reply})
    public void onViewClicked(View view) {
        int visible;
        switch (view.getId()) {
            case R.id.iv_service_add:
                // isShown toggles the picture panel: visible becomes GONE, hidden becomes VISIBLE.
                visible = llServicePicture.isShown() ? View.GONE : View.VISIBLE;
                llServicePicture.setVisibility(visible);
                break;
            case R.id.tv_service_camera:
                //相机
                PictureSelector.create(ServiceActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_service_photo:
                // 相册
                PictureSelector.create(ServiceActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        //启动相机
                        .isCamera(true)
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)
                        .compress(true)
                        .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.iv_service_reply:
                visible = llServiceReply.isShown() ? View.GONE : View.VISIBLE;
                llServiceReply.setVisibility(visible);
                break;
            case R.id.btn_service_send:
                // Kept in the field as well, for the type 3 branch of requestSucceed.
                content = etServiceContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Utils.showToast(this, "发送内容不能为空!");
                    return;
                }
                switch (type) {
                    case 0:
                    case 1://用户 本地需要读取old 和new socket 商家
                        // The event's tag is type then idType joined as text: type 1 with idType
                        // 42 gives "142".
                        EventBus.getDefault().post(new SocketEventBeans(Utils.getJsonObject(replyCode,
                                content, SharedPreferencesUtils.getShopkeeperId()), type + "" + idType, type + "", false));
                        presenter.sendMessage(idType + "", content, "商家", type + "");
                        break;
                    case 2:
                    default:
                        // Fixed arguments for system chat: flag "1", type "2", targetCardId "3".
                        presenter.saveSysCustomer("1", content, "2", "3");
                        break;
                }
                // Shown at once with role 1 and the user's photo, whatever the server answers;
                // addMessage also clears unread messages.
                addMessage(content, 1, SharedPreferencesUtils.get("USER_PHOTO"));
                etServiceContent.setText("");
                break;
            case R.id.tv_service_add_reply:
                //跳转回复
                startActivity(new Intent(this, ChatReplyActivity.class));
                break;
        }
    }

    /**
     * 添加消息
     *
     * @param content chatcontent
     * @param OROLE   orole
     * @param photo   photo
     */
    private void addMessage(String content, int OROLE, String photo) {
        //添加消息
        ServiceBen.DataBean dataBean = new ServiceBen.DataBean(OROLE, content, photo, "");
        // The first message builds the adapter on data; after that the adapter is told through
        // addMessage.
        data.add(dataBean);
        if (adapter == null) {
            adapter = new ServiceAdapter(data, getApplicationContext());
            rvService.setAdapter(adapter);
        } else {
            adapter.addMessage(dataBean);
        }

        // Scrolls to the new last item so the sent text is visible.
        adapter.notifyItemInserted(data.size() - 1);
        rvService.scrollToPosition(data.size() - 1);

        //删除未读消息
        presenter.deleteUnRead(idType + "", type + "");
    }

    //服务
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        // Incoming text is shown with role 0 and the chat partner's photo before any auto-reply is
        // considered.
        addMessage(message, 0, SharedPreferencesUtils.get("CHAT_PHOTO"));

        try {
            // "好的" or "谢谢" picks OK_REPLY; any other text picks BUSY_REPLY, used only while
            // ON_LINE_STATE is "2". Each setting is "switch|text", and "1" in the switch field
            // sends the text, so "1|X" sends X.
            if (message.equals("好的") || message.equals("谢谢")) {
                String[] split2 = SharedPreferencesUtils.get("OK_REPLY").split("\\|");
                if (split2[0].equals("1")) {
                    // Auto-replies go over the socket and through sendMessage but are not added to
                    // the local list.
                    EventBus.getDefault().post(new SocketEventBeans(Utils.getJsonObject(replyCode, split2[1],
                            SharedPreferencesUtils.getShopkeeperId()), type + "" + idType, type + "", false));
                    presenter.sendMessage(idType + "", split2[1], "商家", type + "");
                }
            } else {
                String[] split = SharedPreferencesUtils.get("BUSY_REPLY").split("\\|");
                if (split[0].equals("1") && SharedPreferencesUtils.get("ON_LINE_STATE").equals("2")) {
                    EventBus.getDefault().post(new SocketEventBeans(Utils.getJsonObject(replyCode, split[1],
                            SharedPreferencesUtils.getShopkeeperId()), type + "" + idType, type + "", false));
                    presenter.sendMessage(idType + "", split[1], "商家", type + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showProgress() {
        LoadingCustom.showLoading(this);
    }

    @Override
    public void dismissProgress() {
        // Also stops the pull-to-refresh spinner, so every request end, error included, resets it.
        srlServiceUpload.setRefreshing(false);
        LoadingCustom.dismissProgress();
    }

    @Override
    public void requestSucceed(ServiceBen serviceBen, int requestType) {
        switch (requestType) {
            case 0://获取聊天记录
                // Chat history: data keeps only the newest page, filled in reverse order of the
                // response.
                if (serviceBen.getData() != null && serviceBen.getData().size() > 0) {
                    data.clear();
                    for (int i = serviceBen.getData().size() - 1; i >= 0; i--) {
                        ServiceBen.DataBean dataBean = serviceBen.getData().get(i);
                        data.add(new ServiceBen.DataBean(dataBean.getUsid(), dataBean.getTargetId(),
                                dataBean.getChatime(), dataBean.getChatcontent(), dataBean.getLogo(), dataBean.getOrole()));
                    }
                    if (adapter == null) {
                        adapter = new ServiceAdapter(data, this);
                        rvService.setAdapter(adapter);
                        // The nickname from the response is used only when no title came in the
                        // extras; isEmpty also covers null.
                        if (TextUtils.isEmpty(chatName)) {
                            chatName = serviceBen.getNickName();
                            tvToolbarTitle.setText(chatName);
                        }
                    } else {
                        adapter.addData(data);
                    }
                    rvService.scrollToPosition(data.size() - 1);
                } else {
                    // An empty page undoes the refresh step: pageNo 3 falls back to 2, and the
                    // next pull asks for page 3 again.
                    pageNo -= 1;
                }
                // The first history response, empty or not, loads common replies once.
                if (isFirst) {
                    presenter.getServiceCommReply();
                    isFirst = false;
                }
                break;
            case 1://获取系统客服信息
                // As for friend chats, data holds the latest page alone, in reverse response order.
                if (serviceBen.getTData() != null && serviceBen.getTData().size() > 0) {
                    data.clear();
                    for (int i = serviceBen.getTData().size() - 1; i >= 0; i--) {
                        ServiceBen.DataBean dataBean = serviceBen.getTData().get(i);
                        data.add(new ServiceBen.DataBean(dataBean.getRowId(), dataBean.getAID(), dataBean.getCTime(),
                                dataBean.getId(), dataBean.getContent(), dataBean.getName(), dataBean.getHeadImgUrl(), dataBean.getIdType()));
                    }
                    if (adapter == null) {
                        adapter = new ServiceAdapter(data, this);
                        rvService.setAdapter(adapter);
                    } else {
                        adapter.addData(data);
                    }
                    rvService.scrollToPosition(data.size() - 1);
                } else {
                    // Same rollback as pageNo, for system chat pages.
                    pageIndex -= 1;
                }
                break;
            case 2://保存系统客服信息
            case 3://发送消息
            default:
                // Compares the chat type, not requestType: only chat type 3 appends the last sent
                // text here; for types 0, 1 and 2 onViewClicked has already shown it.
                if (type == 3) {
                    if (adapter == null) {
                        adapter = new ServiceAdapter(data, getApplicationContext());
                        rvService.setAdapter(adapter);
                    }
                    ServiceBen.DataBean dataBean = new ServiceBen.DataBean(1, content, SharedPreferencesUtils.get("USER_PHOTO"), "");
                    data.add(dataBean);
                    adapter.notifyItemInserted(data.size() - 1);
                    rvService.scrollToPosition(data.size() - 1);
                    etServiceContent.setText("");
                }
                break;
            case 4://常用回复
                if (serviceBen.getTData() != null && serviceBen.getTData().size() > 0) {
                    // Each group becomes a tab; the tab at location is white, the others use the
                    // view background color.
                    rvServiceReplyGrouping.setAdapter(new CommonAdapter<ChatGroupingBen>(
                            this, R.layout.service_reply_grouping_item, presenter.getGroupingData(serviceBen.getTData())) {
                        @Override
                        protected void convert(ViewHolder holder, final ChatGroupingBen dataBean, final int position) {
                            holder.setText(R.id.tv_service_reply_item, dataBean.getReplyType());
                            holder.setBackgroundColor(R.id.tv_service_reply_item, location == position ? Color.WHITE : getResources().getColor(R.color.color_view_bg));
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping another group makes it the selected one, shows its
                                    // replies and redraws the tabs; tapping the selected one does
                                    // nothing.
                                    if (location != position) {
                                        location = position;
                                        setServiceReply(dataBean.getCommonly());
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    });
                    // Keeps the selection across reloads but resets it when the group count
                    // shrinks: location 3 with two groups becomes 0.
                    if (location >= presenter.getGroupingData(serviceBen.getTData()).size()) {
                        location = 0;
                    }
                    setServiceReply(presenter.getGroupingData(serviceBen.getTData()).get(location).getCommonly());
                }
                break;
        }
    }
    /**
     * Index of the selected reply group, shared by the tab adapter and the reload in
     * requestSucceed.
     */
    private int location = 0;

    /**
     * Tapping a reply only fills the input box; the user still sends it.
     */
    private void setServiceReply(List<ChatGroupingBen.ChatGroupingListBen> replys) {
        rvServiceReply.setAdapter(new CommonAdapter<ChatGroupingBen.ChatGroupingListBen>(
                this, R.layout.service_reply_item, replys) {
            @Override
            protected void convert(ViewHolder holder, final ChatGroupingBen.ChatGroupingListBen dataBean, int position) {
                holder.setText(R.id.tv_service_reply_item, dataBean.getCommonly());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        etServiceContent.setText(dataBean.getCommonly());
                    }
                });
            }
        });
    }

    @Override
    public void loadDataError(Throwable e) {
        // Shows one generic error toast whatever the cause.
        Utils.showErrorToast(this);
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter; the EventBus check keeps unregister from running when the
        // activity is not registered.
        presenter.detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 图片选择结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Each chosen picture is uploaded on its own, the cropped file first when
                    // there is one; an IOException while encoding shows the error toast and skips
                    // that picture.
                    for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                        try {
                            presenter.uploadPicture(Utils.encodeBase64File(media.isCut() ? media.getCutPath() : media.getPath()));
                        } catch (IOException e) {
                            Utils.showErrorToast(this);
                        }
                    }
                    break;
            }
        }
    }

    /** The uploaded picture goes out as the next message, the way a typed one does. */
    @Override
    public void sendPicture(String path) {
        // The path is put in the input box and the send button is clicked in code, so it takes the
        // same empty check, socket post and local display as typed text.
        etServiceContent.setText(path);
        onViewClicked(findViewById(R.id.btn_service_send));
    }

    @Override
    public void loadDataSuccess(ServiceBen serviceBen) {
    }
}
