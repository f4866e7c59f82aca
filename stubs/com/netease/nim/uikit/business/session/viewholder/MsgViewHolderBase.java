// Stand-in for the NetEase NIM UIKit (not served): base of the UIKit message view holders; the app
// only names the type.
package com.netease.nim.uikit.business.session.viewholder;

public abstract class MsgViewHolderBase {
}
