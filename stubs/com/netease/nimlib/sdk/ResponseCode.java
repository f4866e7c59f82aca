// Stand-in for the NetEase IM SDK (not served): result codes passed to request callbacks.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    short RES_SUCCESS = 200;
    short RES_IN_BLACK_LIST = 7101;
    short RES_EXCEPTION = 1000;
    short RES_ENONEXIST = 404;
}
