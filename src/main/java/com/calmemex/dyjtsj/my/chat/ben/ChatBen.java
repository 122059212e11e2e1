/*
 * Carries the results of the chat requests made through ChatModel: paging strings, a blacklist
 * list, a list of DataBean rows, three on/off flags with their texts, and an OpenRemarks string.
 * It is Parcelable, so Android components can pass it between them. writeToParcel and the Parcel
 * constructor must handle the same nine values in the same order, because a parcel holds no field
 * names and a reader that skips or swaps a value misreads every later one. The two lists are not
 * written, so an instance rebuilt from a parcel has both lists null.
 */
package com.calmemex.dyjtsj.my.chat.ben;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

/**
 * 聊天相关Ben
 */

public class ChatBen extends BaseBen implements Parcelable {
    private String PageNum;
    private String PageNo;
    /**
     * data and Data differ only in case and are separate fields. getData and setData use this
     * blacklist list, while the DataBean list below is read through getTData.
     */
    private List<ChatBlacklistBen> data;
    private List<DataBean> Data;
    /**
     * The three flags start false, and each is written to a parcel as one byte.
     */
    private boolean todayOne, beBusy, beAccord;
    private String OpenRemarks;
    private String todayOneExplain, beBusyExplain, beAccordExplain;

    /**
     * Leaves every field at its default: null strings and lists, and false flags.
     */
    public ChatBen() {
    }

    public void setTodayOne(boolean todayOne) {
        this.todayOne = todayOne;
    }

    public void setBeBusy(boolean beBusy) {
        this.beBusy = beBusy;
    }

    public void setBeAccord(boolean beAccord) {
        this.beAccord = beAccord;
    }


    /**
     * Reads values in exactly the order writeToParcel wrote them: two paging strings, three flag
     * bytes, three explain strings, then OpenRemarks. CREATOR calls it through createFromParcel.
     */
    protected ChatBen(Parcel in) {
        PageNum = in.readString();
        PageNo = in.readString();
        // A byte of 1 turns back into true and 0 into false; any other nonzero byte would also
        // read as true.
        todayOne = in.readByte() != 0;
        beBusy = in.readByte() != 0;
        beAccord = in.readByte() != 0;
        todayOneExplain = in.readString();
        beBusyExplain = in.readString();
        beAccordExplain = in.readString();
        OpenRemarks = in.readString();
    }

    public boolean isTodayOne() {
        return todayOne;
    }

    public boolean isBeBusy() {
        return beBusy;
    }

    public boolean isBeAccord() {
        return beAccord;
    }

    public String getPageNum() {
        return PageNum;
    }

    public void setPageNum(String pageNum) {
        PageNum = pageNum;
    }

    public String getPageNo() {
        return PageNo;
    }

    public void setPageNo(String pageNo) {
        PageNo = pageNo;
    }

    public List<ChatBlacklistBen> getData() {
        return data;
    }

    public void setData(List<ChatBlacklistBen> data) {
        this.data = data;
    }

    public String getOpenRemarks() {
        return OpenRemarks;
    }

    public void setOpenRemarks(String openRemarks) {
        OpenRemarks = openRemarks;
    }

    /**
     * Returns the DataBean list. This class has no setter for it, and it is not restored from a
     * parcel.
     */
    public List<DataBean> getTData() {
        return Data;
    }

    public String getTodayOneExplain() {
        return todayOneExplain;
    }

    public void setTodayOneExplain(String todayOneExplain) {
        this.todayOneExplain = todayOneExplain;
    }

    public String getBeBusyExplain() {
        return beBusyExplain;
    }

    public void setBeBusyExplain(String beBusyExplain) {
        this.beBusyExplain = beBusyExplain;
    }

    public String getBeAccordExplain() {
        return beAccordExplain;
    }

    public void setBeAccordExplain(String beAccordExplain) {
        this.beAccordExplain = beAccordExplain;
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild ChatBen objects
     * from a parcel.
     */
    public static final Creator<ChatBen> CREATOR = new Creator<ChatBen>() {
        @Override
        public ChatBen createFromParcel(Parcel in) {
            return new ChatBen(in);
        }

        @Override
        public ChatBen[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new ChatBen[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here defines the parcel layout, so change it only together with the
        // Parcel constructor.
        parcel.writeString(PageNum);
        parcel.writeString(PageNo);
        // Each flag goes out as one byte, 1 for true and 0 for false. For example, todayOne true
        // and beBusy false write 1 and then 0.
        parcel.writeByte((byte) (todayOne ? 1 : 0));
        parcel.writeByte((byte) (beBusy ? 1 : 0));
        parcel.writeByte((byte) (beAccord ? 1 : 0));
        parcel.writeString(todayOneExplain);
        parcel.writeString(beBusyExplain);
        parcel.writeString(beAccordExplain);
        parcel.writeString(OpenRemarks);
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }


    /**
     * A plain holder with getters and setters, no parceling and no checks. Int fields default to 0
     * and String fields to null when they are not set.
     */
    public static class DataBean {

        private int TypeId;
        private String TypeName;
        private int rowNum;
        private int userId;
        private int Id;
        private String Chatime;
        private String Chatcontent;
        private String chatImg;
        private String name;
        private int IdTypeid;
        private int RId;
        private int BusId;
        /**
         * Rtime is typed Object, so callers must check or cast its value before they use it.
         */
        private Object Rtime;
        private String Question;
        private String Answer;
        private int comId;
        private String Ctime;
        private String Commonly;
        private String replyType;
        /**
         * rowNUm and rowNum differ only in case; they are two separate fields with separate
         * accessors, getRowNUm and getRowNum.
         */
        private int rowNUm;
        /**
         * IsEnable has the getter isEnable but no setter here, so no code in this class moves it
         * from its default of false.
         */
        private boolean IsEnable;

        public boolean isEnable() {
            return IsEnable;
        }

        public int getRowNUm() {
            return rowNUm;
        }

        public void setRowNUm(int rowNUm) {
            this.rowNUm = rowNUm;
        }

        public int getRId() {
            return RId;
        }

        public void setRId(int RId) {
            this.RId = RId;
        }

        public int getBusId() {
            return BusId;
        }

        public void setBusId(int BusId) {
            this.BusId = BusId;
        }

        public Object getRtime() {
            return Rtime;
        }

        public void setRtime(Object Rtime) {
            this.Rtime = Rtime;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        public int getComId() {
            return comId;
        }

        public void setComId(int comId) {
            this.comId = comId;
        }

        public String getCtime() {
            return Ctime;
        }

        public void setCtime(String Ctime) {
            this.Ctime = Ctime;
        }

        public String getCommonly() {
            return Commonly;
        }

        public void setCommonly(String Commonly) {
            this.Commonly = Commonly;
        }

        public String getReplyType() {
            return replyType;
        }

        public void setReplyType(String replyType) {
            this.replyType = replyType;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int TypeId) {
            this.TypeId = TypeId;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public int getRowNum() {
            return rowNum;
        }

        public void setRowNum(int rowNum) {
            this.rowNum = rowNum;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getChatime() {
            return Chatime;
        }

        public void setChatime(String Chatime) {
            this.Chatime = Chatime;
        }

        public String getChatcontent() {
            return Chatcontent;
        }

        public void setChatcontent(String Chatcontent) {
            this.Chatcontent = Chatcontent;
        }

        public String getChatImg() {
            return chatImg;
        }

        public void setChatImg(String chatImg) {
            this.chatImg = chatImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIdTypeid() {
            return IdTypeid;
        }

        public void setIdTypeid(int IdTypeid) {
            this.IdTypeid = IdTypeid;
        }
    }
}
