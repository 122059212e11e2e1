/*
 * Lists robot auto-replies as a question, an on/off switch and an answer, hiding the answer area
 * while a reply is disabled. Changing the switch or tapping a row goes out through
 * ChatReplyRobotAdapterView. The switch sends the new state to updateRobotReplay, and a tap asks
 * startFragment to open the edit screen for that reply's id.
 */
package com.calmemex.dyjtsj.my.chat.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;

import java.util.List;

//咨询-智能机器人
public class ChatReplyRobotAdapter extends RecyclerView.Adapter<ChatReplyRobotAdapter.ChatReplyRobotViewHolder> {


    private List<ChatBen.DataBean> data;
    private Context mContext;
    private ChatReplyRobotAdapterView adapterView;

    public ChatReplyRobotAdapter(List<ChatBen.DataBean> data, Context mContext,  ChatReplyRobotAdapterView adapterView) {
        this.data = data;
        this.mContext = mContext;
        this.adapterView = adapterView;
    }

    @NonNull
    @Override
    public ChatReplyRobotViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new ChatReplyRobotViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_reply_robot_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ChatReplyRobotViewHolder holder, int position) {
        final ChatBen.DataBean dataBean = data.get(position);

        holder.tvChatReplyRobotTitle.setText(dataBean.getQuestion());
        holder.tvChatReplyRobot.setText(dataBean.getAnswer());

        // 复用的ViewHolder上旧的监听不能被setChecked触发
        holder.stChatReplyRobot.setOnCheckedChangeListener(null);
        // The switch and the answer area both follow isEnable, so a recycled row shows this bean's
        // state rather than the previous one.
        holder.stChatReplyRobot.setChecked(dataBean.isEnable());
        holder.llReplyRobotItem.setVisibility(dataBean.isEnable() ? View.VISIBLE : View.GONE);
        holder.stChatReplyRobot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The state goes out as "1" for on and "0" for off, with the id turned into a
                // string by concatenation; the question and answer are sent unchanged.
                adapterView.updateRobotReplay(dataBean.getRId() + "",b?"1":"0",dataBean.getQuestion(),dataBean.getAnswer());
                // The answer area is shown or hidden locally here; the bean's enable flag itself
                // is not changed by this listener.
                holder.llReplyRobotItem.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 selects editing, and the id is passed as a string.
                adapterView.startFragment(1, "" + dataBean.getRId());
            }
        });


    }


    /**
     * 获取数据的个数
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 改变数据
     *
     * @param data
     */
    public void setData(List<ChatBen.DataBean> data) {
        // Unlike the other adapters here, this replaces the held reference rather than copying
        // into it, so the caller's list becomes the adapter's backing list.
        this.data = data;
        notifyDataSetChanged();
    }

    public class ChatReplyRobotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_reply_robot_title)
        TextView tvChatReplyRobotTitle;
        @BindView(R.id.st_chat_reply_robot)
        Switch stChatReplyRobot;
        @BindView(R.id.tv_chat_reply_robot)
        TextView tvChatReplyRobot;
        @BindView(R.id.ll_reply_robot_item)
        LinearLayout llReplyRobotItem;

        public ChatReplyRobotViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callbacks the host implements to act on row taps and switch changes.
     */
    public interface ChatReplyRobotAdapterView {
        /**
         * 跳转添加/修改 机器人设置回复
         *
         * @param type 1修改
         * @param rId  修改的id
         */
        void startFragment(int type, String rId);

        /**
         * 更新机器人设置回复
         *
         * @param id
         * @param state
         * @param question
         * @param anwer
         */
        void updateRobotReplay(String id, String state,String question,String anwer);
    }
}
