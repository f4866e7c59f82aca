// Stand-in for the Baidu map SDK's SearchResult (not served): the error state of a search answered
// by the stand-in place table.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
