/*
 * Holds one contact's name and phone number, plus sender and receiver nicknames and a flag for
 * whether input is finished. It also builds a single display string from the phone number and the
 * name.
 */
package com.jalvelix.hope.ui.hope;

import com.jalvelix.hope.utils.StringUtils;

public class SendUser {

    /**
     * 姓名
     */
    private String userName;
    /**
     * 电话
     */
    private String mobile;

    //发送消息的用户昵称
    private String fromName;
    //接收到消息的用户昵称
    private String receiverName;
    //是否输入完成
    private boolean intPutFinish = false;

    public SendUser() { }

    /**
     * The first argument is stored as userName. fromName and receiverName stay null until their
     * setters are called.
     */
    public SendUser(String mobileName, String mobile, boolean intPutFinish) {
        this.userName = mobileName;
        this.mobile = mobile;
        this.intPutFinish = intPutFinish;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public boolean isIntPutFinish() {
        return intPutFinish;
    }

    public void setIntPutFinish(boolean intPutFinish) {
        this.intPutFinish = intPutFinish;
    }

    /**
     * The mobile comes first. A "-" and the name are appended only when StringUtils.isNotEmpty
     * accepts the name: mobile "123" with name "Li" gives "123-Li", and with an empty name gives
     * "123". String.format prints a null mobile as "null".
     */
    public String getUserString() {
        return String.format("%s%s", getMobile(), StringUtils.isNotEmpty(getUserName()) ? "-" +getUserName():"");
    }

    @Override
    public String toString() {
        // The userName value is printed under the label mobileName.
        return "SendUser{" +
                "mobileName='" + userName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", fromName='" + fromName + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", intPutFinish='" + intPutFinish + '\'' +
                '}';
    }
}
